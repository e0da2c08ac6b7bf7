package com.ralsavan.school.repository;

import com.ralsavan.school.entity.CurriculumDetailsEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * All methods suspend; each returns its Flow or the suspension marker.
 */
public interface CurriculumDetailsRepository {


    /**
     * userId is boxed here, so it may be null, while the other methods require a primitive id.
     */
    Object loadCurriculumDetails(long curriculumId, Long userId,
                                 Continuation<? super Flow<Resource<CurriculumDetailsEntity>>> $completion);

    Object collectCurriculum(long userId, int collect, long curriculumId,
                             Continuation<? super Flow<Resource<String>>> $completion);

    Object rateCurriculum(long userId, int rating, long curriculumId,
                          Continuation<? super Flow<Resource<String>>> $completion);

    Object unlockCurriculum(long userId, int flag, long mCurriculumId,
                            Continuation<? super Flow<Resource<String>>> $completion);
}
