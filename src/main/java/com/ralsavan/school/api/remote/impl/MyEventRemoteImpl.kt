/*
 * Loads a user's browsing history, collection list and follow list, one page at a time, through
 * one Retrofit-created UserRecordApi. All three methods build the same three-key string map from
 * userId, pageNo and pageSize. They differ only in the endpoint they call and the entity the
 * Result holds.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.UserRecordRemoteSource
import com.ralsavan.school.api.service.UserRecordApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.MyCollectListEntity
import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class MyEventRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), UserRecordRemoteSource {

    private val myEventService: UserRecordApi = retrofit.create(UserRecordApi::class.java)

    override suspend fun getBrowsingHistory(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ): ApiResponse<Result<BrowsingHistoryEntity>> {
        // The numbers are turned into decimal text with toString. No range check is made, so zero
        // or negative page values go to the server unchanged.
        val map: MutableMap<String, String> = mutableMapOf()
        map["userId"] = userId.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSiz"] = pageSize.toString()

        return call { myEventService.browsing(map) }
    }

    override suspend fun getCollectList(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ): ApiResponse<Result<MyCollectListEntity>> {
        val map: MutableMap<String, String> = mutableMapOf()
        map["userId"] = userId.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSiz"] = pageSize.toString()

        return call { myEventService.myCollect(map) }
    }

    override suspend fun getFollowList(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ): ApiResponse<Result<MyFollowListEntity>> {
        val map: MutableMap<String, String> = mutableMapOf()
        map["userId"] = userId.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSiz"] = pageSize.toString()

        // The follow list is served by the myConcern endpoint.
        return call { myEventService.myConcern(map) }
    }

}
