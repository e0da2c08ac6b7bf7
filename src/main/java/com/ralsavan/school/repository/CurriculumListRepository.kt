package com.ralsavan.school.repository

import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface CurriculumListRepository {
    /**
     * Suspending call, paged by a page number within one type.
     */
    suspend fun loadCurriculumList(type: Int, page: Int): Flow<Resource<CurriculumListEntity>>
}
