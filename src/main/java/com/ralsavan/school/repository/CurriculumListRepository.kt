package com.ralsavan.school.repository

import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface CurriculumListRepository {
    /**
     * Suspending call, paged by offset and limit rather than by a page number.
     */
    suspend fun loadCurriculumList(mOffset: Int, mLimit: Int): Flow<Resource<CurriculumListEntity>>
}
