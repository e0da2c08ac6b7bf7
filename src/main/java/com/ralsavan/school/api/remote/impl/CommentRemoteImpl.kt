/*
 * Fetches, lists, posts, replies to and deletes comments through the CommentApi Retrofit service.
 * Each method builds a fresh string map of request fields, turning numbers into decimal text. It
 * then hands the matching service call to the inherited call helper, which yields the ApiResponse
 * wrapping a Result. Optional user ids are sent only when present, and list calls carry the page
 * number and size exactly as given.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.CommentRemoteSource
import com.ralsavan.school.api.service.CommentApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class CommentRemoteImpl(retrofit: Retrofit): BaseRemoteImpl(),CommentRemoteSource{
    private val commentService: CommentApi= retrofit.create(CommentApi::class.java)
    override suspend fun getCommentDetail(
        id: Long,
        userId: Long?
    ): ApiResponse<Result<CommentEntity>> {
        val params = mutableMapOf<String,String>()
        params["id"]=id.toString()
        // When userId is null the map gets no userId key at all, so the server never receives the
        // text "null".
        userId?.let {
            params["userId"]=userId.toString()
        }
        return call {
                commentService.allComment(params)
        }
    }

    override suspend fun getCommentList(
        id:Long,
        userId:Long?,
        pageNo:Int,
        pageSiz:Int
    ): ApiResponse<Result<CommentListEntity>> {
        val params = mutableMapOf<String,String>()
        params["id"]=id.toString()
        userId?.let {
            params["userId"]=userId.toString()
        }
        // Paging values are passed through unchecked; for example pageNo 2 and pageSiz 10 become
        // the strings "2" and "10".
        params["pageNo"]=pageNo.toString()
        params["pageSiz"]=pageSiz.toString()
        return call {
            commentService.publishComment(params)
        }
    }

    override suspend fun getMyComments(userId: Long,pageNo:Int,pageSiz:Int): ApiResponse<Result<CommentListEntity>> {
        val params = mutableMapOf<String,String>()
        params["userId"]=userId.toString()
        params["pageNo"]=pageNo.toString()
        params["pageSiz"]=pageSiz.toString()
        return call {
            commentService.myComment(params)
        }
    }

    override suspend fun postComment(publishId:Long,userId:Long,comment:String): ApiResponse<Result<CommentEntity>> {
        val params = mutableMapOf<String,String>()
        params["publishId"]=publishId.toString()
        params["userId"]=userId.toString()
        params["comment"]=comment.toString()
        return call {
            commentService.addComment(params)
        }
    }

    override suspend fun addReply(
        publishId: Long,
        userId: Long,
        comment: String,
        commentId: Long
    ): ApiResponse<Result<CommentEntity>> {
        val params = mutableMapOf<String,String>()
        params["publishId"]=publishId.toString()
        params["userId"]=userId.toString()
        params["comment"]=comment
        // A reply carries the same fields as postComment plus this commentId, and it goes to a
        // different endpoint.
        params["commentId"]=commentId.toString()
        return call {
            commentService.addCommentReply(params)
        }
    }

    override suspend fun deleteComment(id: Long): ApiResponse<Result<String>> {
        val params = mutableMapOf<String,String>()
        // Deletion is keyed by the comment id alone; no user id is sent with the request.
        params["id"]=id.toString()
        return call {
            commentService.deleteComment(params)
        }
    }
}
