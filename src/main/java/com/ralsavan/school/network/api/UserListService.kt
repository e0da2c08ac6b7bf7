package com.ralsavan.school.network.api

import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.MyCollectListEntity
import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

/**
 * All three calls share the uid, page and num shape, and each returns a Result-wrapped list
 * entity.
 */
interface UserListService {
    suspend fun getFollowList(uid: Long, page: Int, num: Int): ApiResponse<Result<MyFollowListEntity>>

    suspend fun getBrowsingHistory(uid: Long, page: Int, num: Int): ApiResponse<Result<BrowsingHistoryEntity>>

    suspend fun getCollectList(uid: Long, page: Int, num: Int): ApiResponse<Result<MyCollectListEntity>>
}
