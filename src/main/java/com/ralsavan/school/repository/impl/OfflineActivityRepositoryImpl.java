package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.entity.OfflineActivityEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.ApiResponse;
import com.ralsavan.school.network.api.OfflineRemoteSource;
import com.ralsavan.school.repository.OfflineActivityRepository;
import com.ralsavan.school.repository.OldNetworkBoundResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * This is the only repository here that keeps a local copy. Activities are read from
 * and written to offlineActivityDao, and its resource is built with true.
 */
public final class OfflineActivityRepositoryImpl extends SessionTimeout implements OfflineActivityRepository {
    private final OfflineRemoteSource offlineRemote;

    private final OfflineActivityDao offlineActivityDao;

    public OfflineActivityRepositoryImpl(OfflineRemoteSource offlineRemote, OfflineActivityDao offlineActivityDao) {
        super();
        this.offlineRemote = offlineRemote;
        this.offlineActivityDao = offlineActivityDao;
    }

    @Override
    public Object loadOfflineActivity(Long userId, boolean forceRefresh, Continuation<? super Flow<Resource<OfflineActivityEntity>>> continuation) {
        return new OldNetworkBoundResource<OfflineActivityEntity>(true) {
            @Override
            protected Object loadFromDb(Continuation<? super OfflineActivityEntity> continuation) {
                // Always returns a non-null entity. An empty table therefore reaches shouldFetch
                // as an empty or null list, never as null data.
                return new OfflineActivityEntity(offlineActivityDao.getAll());
            }

            @Override
            protected Object saveCallResult(OfflineActivityEntity item, Continuation<? super Unit> continuation) {
                // Inserts only the activity list. Returning Unit.INSTANCE completes the suspend
                // call without suspending.
                offlineActivityDao.insert(item.getActivitys());
                return Unit.INSTANCE;
            }

            // Refetch when forced, when nothing is cached, or when the cached data is too old.
            @Override
            protected boolean shouldFetch(OfflineActivityEntity data) {
                // The || chain stops at the first true, so get(0) runs only when the list is
                // non-null and non-empty. Moving the age test earlier would throw on an empty
                // cache. Only the first activity's appCreateTime is checked, so the order getAll
                // returns decides which entry sets the age.
                return forceRefresh || data == null || data.getActivitys() == null
                        || data.getActivitys().size() <= 0
                        || isSessionExpired(com.tamsiree.rxkit.RxTimeTool.string2Milliseconds(data.getActivitys().get(0).getAppCreateTime()));
            }

            @Override
            protected Object createCall(Continuation<? super ApiResponse<OfflineActivityEntity>> continuation) {
                // userId is a boxed Long and is passed as given, null included. The 1 is the
                // same for every request.
                return offlineRemote.getOfflineActivity(userId,1, continuation);
            }
        }.asFlow(continuation);
    }
}
