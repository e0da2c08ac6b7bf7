package com.ralsavan.school.repository.impl;

import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.network.api.OfflineRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. The service and the DAO come from separate providers, and both are resolved on
 * each get(), so each use case gets whichever DAO instance its provider hands out.
 */
public final class OfflineActivityUseCaseFactory implements Factory<OfflineActivityUseCase> {
    private final Provider<OfflineRemoteSource> offlineRemoteProvider;

    private final Provider<OfflineActivityDao> offlineActivityDaoProvider;

    public OfflineActivityUseCaseFactory(Provider<OfflineRemoteSource> offlineRemoteProvider, Provider<OfflineActivityDao> offlineActivityDaoProvider) {
        this.offlineRemoteProvider = offlineRemoteProvider;
        this.offlineActivityDaoProvider = offlineActivityDaoProvider;
    }

    public static OfflineActivityUseCaseFactory create(Provider<OfflineRemoteSource> offlineRemoteProvider, Provider<OfflineActivityDao> offlineActivityDaoProvider) {
        return new OfflineActivityUseCaseFactory(offlineRemoteProvider, offlineActivityDaoProvider);
    }

    /**
     * Argument order matches the constructor: service first, DAO second.
     */
    public static OfflineActivityUseCase newInstance(OfflineRemoteSource offlineRemote, OfflineActivityDao offlineActivityDao) {
        return new OfflineActivityUseCase(offlineRemote, offlineActivityDao);
    }

    @Override
    public OfflineActivityUseCase get() {
        return newInstance(offlineRemoteProvider.get(), offlineActivityDaoProvider.get());
    }
}
