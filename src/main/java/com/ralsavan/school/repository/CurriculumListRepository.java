package com.ralsavan.school.repository;

import com.ralsavan.school.entity.CurriculumListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CurriculumListRepository {
    /**
     * Suspending call, paged by offset and limit rather than by a page number.
     */
    Object loadCurriculumList(int mOffset, int mLimit,
                              Continuation<? super Flow<Resource<CurriculumListEntity>>> $completion);
}
