/*
 * Retrofit service for the activity list; its reply decodes straight into OfflineActivityEntity,
 * with no Result wrapper.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.OfflineActivityEntity
import retrofit2.http.POST
import retrofit2.http.Body

interface ActivityApi {
  @POST("mall-api/activity/activityList")
  suspend fun activityList(@Body body: Any): OfflineActivityEntity
}
