/*
 * Retrofit service for the home data: one GET that takes a query-parameter map and returns a
 * Result of HomeEntity.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface HomeApi {
  @GET("mall-api/University/home")
  suspend fun home(@QueryMap body: Map<String, String>): Result<HomeEntity>
}
