package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.CurriculumDetailsEntity;
import com.ralsavan.school.entity.CurriculumListEntity;
import com.ralsavan.school.entity.MyCurriculumListEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface CurriculumService {
    Object getCurriculumList(int page, int num, int type, Continuation<? super ApiResponse<Result<CurriculumListEntity>>> continuation);

    /**
     * uid is nullable, so details can be requested without a user.
     */
    Object getCurriculumDetails(long courseId, Long uid, Continuation<? super ApiResponse<Result<CurriculumDetailsEntity>>> continuation);

    /**
     * No uid parameter here, unlike getMyCurriculumList.
     */
    Object enrollCurriculum(long activityId, int type, Continuation<? super ApiResponse<Result<String>>> continuation);

    /**
     * Takes five ints and longs in a row, so argument order matters.
     */
    Object getMyCurriculumList(long uid, int signType, int page, int num, int type, Continuation<? super ApiResponse<Result<MyCurriculumListEntity>>> continuation);
}
