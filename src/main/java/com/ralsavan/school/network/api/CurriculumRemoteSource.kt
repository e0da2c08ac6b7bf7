/*
 * Contract for curriculum remote calls; each answers with an ApiResponse that wraps a Result. Both
 * list calls are paged by pageNo and pageSiz. getCurriculumList narrows only by type, while
 * getMyCurriculumList also narrows by userId and status and returns its own
 * MyCurriculumListEntity.
 */
package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CurriculumRemoteSource {
    suspend fun getCurriculumList(type: Int, pageNo: Int, pageSiz: Int): ApiResponse<Result<CurriculumListEntity>>

    /**
     * userId is nullable, so details can be requested without a user.
     */
    suspend fun getCurriculumDetails(id: Long, userId: Long?): ApiResponse<Result<CurriculumDetailsEntity>>

    /**
     * No userId parameter here, unlike getMyCurriculumList.
     */
    suspend fun putPublishStatus(id: Long, status: Int): ApiResponse<Result<String>>

    suspend fun getMyCurriculumList(userId: Long, status: Int, type: Int, pageNo: Int, pageSiz: Int): ApiResponse<Result<MyCurriculumListEntity>>
}
