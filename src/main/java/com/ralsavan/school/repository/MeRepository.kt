/*
 * Repository contract that loads one user's MeEntity by a non-null userId, as a Flow of Resource.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MeRepository {

    suspend fun loadMe(userId: Long): Flow<Resource<MeEntity>>
}
