/*
 * Retrofit service with one POST of a body object, returning a Result of String.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.base.Result
import retrofit2.http.POST
import retrofit2.http.Body

interface PasswordApi {
  @POST("mall-api/University/editPassword")
  suspend fun editPassword(@Body body: Any): Result<String>
}
