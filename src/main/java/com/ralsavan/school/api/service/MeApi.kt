/*
 * Retrofit service with one GET that takes map query parameters and decodes into a Result of
 * MeEntity.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface MeApi {
  @GET("mall-api/University/myHome")
  suspend fun myHome(@QueryMap body: Map<String, String>): Result<MeEntity>
}
