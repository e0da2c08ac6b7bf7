package com.ralsavan.school.repository

import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MyCurriculumRepository {
    suspend fun loadMyCurriculums(userId: Long, type: Int, page: Int, limit: Int): Flow<Resource<MyCurriculumListEntity>>

    /**
     * Takes the same type as the loader, but no page and no curriculum id.
     */
    suspend fun removeCurriculum(userId: Long, type: Int): Flow<Resource<String>>
}
