/*
 * Retrofit service for account calls: login, forgotten password and registration each POST a body
 * object and decode the reply into a Result wrapping a UserEntity.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.POST
import retrofit2.http.Body

interface AccountApi {
  @POST("mall-api/University/login")
  suspend fun login(@Body body: Any): Result<UserEntity>

  @POST("mall-api/University/forgetPassword")
  suspend fun forgetPassword(@Body body: Any): Result<UserEntity>

  @POST("mall-api/University/register")
  suspend fun register(@Body body: Any): Result<UserEntity>
}
