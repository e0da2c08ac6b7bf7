package com.ralsavan.school.repository

import com.ralsavan.school.entity.LatestVersionEntity
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface CommonRepository {

    suspend fun loadLatestVersion(): Flow<Resource<LatestVersionEntity>>

    /**
     * All four login fields are strings, password included; the Flow yields a UserEntity.
     */
    suspend fun login(mobile: String?, prefix: String?, userName: String?, password: String?): Flow<Resource<UserEntity>>
}
