package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CommonService {
    /**
     * id is an int here, while markRead and unmarkRead take a long id.
     */
    suspend fun recordStudyTime(type: Int, uid: Long, id: Int, learnTime: Long): ApiResponse<Result<String>>

    suspend fun markRead(uid: Long, modeType: Int, id: Long): ApiResponse<Result<String>>

    suspend fun unmarkRead(uid: Long, modeType: Int, id: Long): ApiResponse<Result<String>>

    /**
     * Unlike most calls here, the captcha reply is not wrapped in Result.
     */
    suspend fun getCaptcha(key: String): ApiResponse<CaptchaEntity>

    suspend fun getLatestVersion(): ApiResponse<Result<LatestVersionEntity>>

    /**
     * Country regions also come back without the Result wrapper.
     */
    suspend fun getCountryRegions(): ApiResponse<CountryRegionListEntity>
}
