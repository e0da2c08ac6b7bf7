package com.ralsavan.school.repository;

import com.ralsavan.school.entity.BrowsingHistoryEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BrowsingHistoryRepository {
    /**
     * Suspending call; the Object returned is the Flow or the suspension marker.
     */
    Object loadBrowsingHistory(long userId, int page,
                               Continuation<? super Flow<Resource<BrowsingHistoryEntity>>> $completion);
}
