/*
 * Retrofit service for shared calls: the region list, SMS sending, the version check and the
 * collect, attention and praise calls. Only the region list and SMS replies decode straight into
 * their entities; the rest come inside a Result.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Body

interface CommonApi {
  @POST("common-api/region/listAllCountry")
  suspend fun listAllCountry(@Body body: Any): CountryRegionListEntity

  /**
   * A GET whose arguments all travel as query parameters from the string map; attention and praise
   * below have the same shape and also return a Result of String.
   */
  @GET("mall-api/University/collect")
  suspend fun collect(@QueryMap data: Map<String, String>): Result<String>

  @POST("mall-api/sms/sendByTemplate")
  suspend fun sendByTemplate(@Body body: Any): CaptchaEntity

  @GET("mall-api/University/attention")
  suspend fun attention(@QueryMap data: Map<String, String>): Result<String>

  @POST("common-api/app/queryLatestVersion")
  suspend fun queryLatestVersion(@Body body: Any): Result<LatestVersionEntity>

  @GET("mall-api/University/praise")
  suspend fun praise(@QueryMap data: Map<String, String>): Result<String>
}
