/*
 * Repository contract for the user's collected items: a paged load and a removal, each returning a
 * Flow of Resource for the given userId.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.MyCollectListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MyCollectRepository {
    suspend fun loadMyCollects(userId: Long, pageNum: Int): Flow<Resource<MyCollectListEntity>>

    suspend fun removeCollect(id: Long, userId: Long): Flow<Resource<String>>
}
