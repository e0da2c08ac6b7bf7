/*
 * Retrofit service for curricula. One call changes an item's publish status, and three GETs read a
 * page of published items, one item's details and the user's own items. Each GET takes a string
 * map as query parameters and decodes into a Result.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.PUT
import retrofit2.http.GET
import retrofit2.http.Body

interface CurriculumApi {
  /**
   * This is the only call here with @PUT and a body object; the other calls take
   * string maps.
   */
  @PUT("mall-api/University/editPublishStatus")
  suspend fun editPublishStatus(@Body body: Any): Result<String>

  @GET("mall-api/University/publishlist")
  suspend fun publishlist(@QueryMap body: Map<String, String>): Result<CurriculumListEntity>

  @GET("mall-api/University/publishById")
  suspend fun publishById(@QueryMap body: Map<String, String>): Result<CurriculumDetailsEntity>

  /**
   * The reply decodes into MyCurriculumListEntity, a different type from the CurriculumListEntity
   * that publishlist returns.
   */
  @GET("mall-api/University/myVideo")
  suspend fun myVideo(@QueryMap body: Map<String, String>): Result<MyCurriculumListEntity>
}
