package com.ralsavan.school.network.api

import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.MyCollectListEntity
import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

/**
 * All three calls share the userId, pageNo and pageSize shape, and each returns a Result-wrapped
 * list entity.
 */
interface UserRecordRemoteSource {
    suspend fun getFollowList(userId: Long, pageNo: Int, pageSize: Int): ApiResponse<Result<MyFollowListEntity>>

    suspend fun getBrowsingHistory(userId: Long, pageNo: Int, pageSize: Int): ApiResponse<Result<BrowsingHistoryEntity>>

    suspend fun getCollectList(userId: Long, pageNo: Int, pageSize: Int): ApiResponse<Result<MyCollectListEntity>>
}
