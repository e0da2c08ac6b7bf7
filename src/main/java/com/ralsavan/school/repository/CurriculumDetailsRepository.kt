/*
 * Repository contract for one curriculum: its details, which may be loaded with a null userId, and
 * three calls that each take a target id, addOrSub and the acting userId and answer with a
 * Resource of String.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * All methods suspend; each returns its Flow.
 */
interface CurriculumDetailsRepository {

    suspend fun loadCurriculumDetails(curriculumId: Long, userId: Long?): Flow<Resource<CurriculumDetailsEntity>>

    suspend fun praiseCurriculum(id: Long, addOrSub: Int, userId: Long): Flow<Resource<String>>

    suspend fun collectCurriculum(id: Long, addOrSub: Int, userId: Long): Flow<Resource<String>>

    /**
     * The target here is a user id, not the curriculum id that the two calls above take.
     */
    suspend fun attentionCurriculum(followedUserId: Long, addOrSub: Int, userId: Long): Flow<Resource<String>>
}
