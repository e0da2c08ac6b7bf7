package com.ralsavan.school.repository;

import com.ralsavan.school.entity.MeEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MeRepository {

    /**
     * Suspending call keyed on the current user's id; yields a MeEntity Flow.
     */
    Object loadMe(long mCurrentUserId, Continuation<? super Flow<Resource<MeEntity>>> $completion);
}
