/*
 * Retrofit service for comments. Adding a comment or a reply POSTs a body object, while deleting
 * and the three reads send a string map as query parameters. Every reply decodes into a Result,
 * and allComment gives a single CommentEntity rather than a list.
 */
package com.ralsavan.school.api.service

import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.http.QueryMap
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Body

interface CommentApi {
  @POST("mall-api/University/addComment")
  suspend fun addComment(@Body body: Any): Result<CommentEntity>

  /**
   * This is a DELETE with no body: each entry of the map becomes a query parameter, so the comment
   * id travels in the URL.
   */
  @DELETE("mall-api/University/deleteComment")
  suspend fun deleteComment(@QueryMap body: Map<String, String>): Result<String>

  @POST("mall-api/University/addCommentReply")
  suspend fun addCommentReply(@Body body: Any): Result<CommentEntity>

  @GET("mall-api/University/publishComment")
  suspend fun publishComment(@QueryMap body: Map<String, String>): Result<CommentListEntity>

  @GET("mall-api/University/allComment")
  suspend fun allComment(@QueryMap body: Map<String, String>): Result<CommentEntity>

  @GET("mall-api/University/myComment")
  suspend fun myComment(@QueryMap body: Map<String, String>): Result<CommentListEntity>
}
