package com.ralsavan.school.repository

import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MyFollowRepository {
    suspend fun loadMyFollows(userId: Long, pageNum: Int): Flow<Resource<MyFollowListEntity>>
    /**
     * Needs both ids: the user to stop following and the current user.
     */
    suspend fun unfollow(followedUserId: Long, userId: Long): Flow<Resource<String>>
}
