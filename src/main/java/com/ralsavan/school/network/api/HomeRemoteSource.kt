/*
 * Contract for the home call: it takes no arguments and answers with an ApiResponse that wraps a
 * Result of HomeEntity.
 */
package com.ralsavan.school.network.api

import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface HomeRemoteSource {
    suspend fun getHome(): ApiResponse<Result<HomeEntity>>
}
