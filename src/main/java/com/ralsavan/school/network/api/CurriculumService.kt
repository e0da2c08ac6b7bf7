package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CurriculumService {
    suspend fun getCurriculumList(page: Int, num: Int, type: Int): ApiResponse<Result<CurriculumListEntity>>

    /**
     * uid is nullable, so details can be requested without a user.
     */
    suspend fun getCurriculumDetails(courseId: Long, uid: Long?): ApiResponse<Result<CurriculumDetailsEntity>>

    /**
     * No uid parameter here, unlike getMyCurriculumList.
     */
    suspend fun enrollCurriculum(activityId: Long, type: Int): ApiResponse<Result<String>>

    /**
     * Takes five ints and longs in a row, so argument order matters.
     */
    suspend fun getMyCurriculumList(uid: Long, signType: Int, page: Int, num: Int, type: Int): ApiResponse<Result<MyCurriculumListEntity>>
}
