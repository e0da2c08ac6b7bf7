package com.ralsavan.school.repository

import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MyFollowRepository {
    suspend fun loadMyFollows(mUserId: Long, pageNum: Int): Flow<Resource<MyFollowListEntity>>
    /**
     * Needs both ids: the current user and the user to stop following.
     */
    suspend fun unfollow(userId: Long, followedUserId: Long): Flow<Resource<String>>
}
