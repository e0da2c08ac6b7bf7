package com.ralsavan.school.repository

import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface MyCurriculumRepository {
    suspend fun loadMyCurriculums(userId: Long, status: Int, type: Int, page: Int): Flow<Resource<MyCurriculumListEntity>>

    /**
     * Takes the curriculum id and the status to set, but no user id and no page.
     */
    suspend fun removeCurriculum(id: Long, status: Int): Flow<Resource<String>>
}
