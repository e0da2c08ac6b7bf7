/*
 * Retrofit service for the user's records: browsing history, collected items and followed users.
 * Each is a GET with a query-parameter map, and each decodes into its own list entity inside a
 * Result.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.MyCollectListEntity
import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface UserRecordApi {
  @GET("mall-api/University/browsing")
  suspend fun browsing(@QueryMap body: Map<String, String>): Result<BrowsingHistoryEntity>

  @GET("mall-api/University/myCollect")
  suspend fun myCollect(@QueryMap body: Map<String, String>): Result<MyCollectListEntity>

  @GET("mall-api/University/myConcern")
  suspend fun myConcern(@QueryMap body: Map<String, String>): Result<MyFollowListEntity>
}
