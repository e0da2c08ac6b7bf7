package com.ralsavan.school.repository;

import com.ralsavan.school.entity.MyCurriculumListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MyCurriculumRepository {
    Object loadMyCurriculums(long userId, int type, int page, int limit,
                             Continuation<? super Flow<Resource<MyCurriculumListEntity>>> $completion);

    /**
     * Takes the same type as the loader, but no page and no curriculum id.
     */
    Object removeCurriculum(long userId, int type, Continuation<? super Flow<Resource<String>>> $completion);
}
