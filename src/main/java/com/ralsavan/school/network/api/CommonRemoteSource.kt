/*
 * Contract for shared remote calls; each answers with an ApiResponse around the decoded reply.
 * praise, collect and follow take the target id, addOrsub and the acting userId. sendSMS takes
 * only the mobile number, and the version and region calls take no arguments. Only the SMS and
 * region replies are not wrapped in a Result.
 */
package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CommonRemoteSource {
    /**
     * type (1 curriculum, 2 comment) comes first here; collect and follow take no type.
     */
    suspend fun praise(type: Int, id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>>

    suspend fun collect(id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>>

    suspend fun follow(id: Long, addOrsub: Int, userId: Long): ApiResponse<Result<String>>

    suspend fun sendSMS(mobile: String): ApiResponse<CaptchaEntity>

    suspend fun getLatestVersion(): ApiResponse<Result<LatestVersionEntity>>

    suspend fun getCountryRegions(): ApiResponse<CountryRegionListEntity>
}
