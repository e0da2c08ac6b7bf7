/*
 * Sends curriculum requests (details, the published list, a user's own list and a publish-status
 * change) through a Retrofit-generated CurriculumApi. Each returns the ApiResponse produced by the
 * inherited call helper. Every argument is turned into a string with toString and put into a
 * LinkedHashMap, so the entries keep the order of the put calls.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.CurriculumRemoteSource
import com.ralsavan.school.api.service.CurriculumApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class CurriculumRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), CurriculumRemoteSource {

    private val service: CurriculumApi = retrofit.create(CurriculumApi::class.java)

    override suspend fun getCurriculumDetails(id: Long, userId: Long?): ApiResponse<Result<CurriculumDetailsEntity>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("id", id.toString())
            // A null userId leaves the key out rather than sending a "null" string, so the map
            // then holds only "id".
            userId?.let { put("userId", it.toString()) }
        }
        return call { service.publishById(hashMap) }
    }

    override suspend fun getCurriculumList(type: Int, pageNo:Int, pageSiz: Int): ApiResponse<Result<CurriculumListEntity>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("type", type.toString())
            put("pageNo", pageNo.toString())
            put("pageSiz", pageSiz.toString())
        }
        return call { service.publishlist(hashMap) }
    }

    /**
     * pageNo and pageSiz are passed on as given with no range check, so the caller must keep
     * paging values valid.
     */
    override suspend fun getMyCurriculumList(userId: Long, status: Int, type: Int, pageNo:Int, pageSiz: Int): ApiResponse<Result<MyCurriculumListEntity>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("userId", userId.toString())
            put("status", status.toString())
            put("type", type.toString())
            put("pageNo", pageNo.toString())
            put("pageSiz", pageSiz.toString())
        }
        return call { service.myVideo(hashMap) }
    }

    override suspend fun putPublishStatus(id: Long, status:Int): ApiResponse<Result<String>> {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("id", id.toString())
            // The status is sent as its decimal string, so 1 becomes "1".
            put("status", status.toString())
        }
        return call { service.editPublishStatus(hashMap) }
    }
}
