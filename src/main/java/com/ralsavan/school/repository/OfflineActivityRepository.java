package com.ralsavan.school.repository;

import com.ralsavan.school.entity.OfflineActivityEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface OfflineActivityRepository {

    /**
     * mActivityId is a boxed Long, so null is accepted alongside the isRefresh flag.
     */
    Object loadOfflineActivity(Long mActivityId,boolean isRefresh,
                               Continuation<? super Flow<Resource<OfflineActivityEntity>>> $completion);
}
