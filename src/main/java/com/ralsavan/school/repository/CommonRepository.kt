package com.ralsavan.school.repository

import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface CommonRepository {

    suspend fun loadLatestVersion(): Flow<Resource<LatestVersionEntity>>

    /**
     * All four profile fields are strings, gender included; the Flow yields a UserEntity.
     */
    suspend fun updateProfile(nickName: String?, avatar: String?, gender: String?, introduceDestail: String?): Flow<Resource<UserEntity>>
}
