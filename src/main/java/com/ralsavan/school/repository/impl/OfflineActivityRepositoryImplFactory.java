/*
 * Dagger factory that builds OfflineActivityRepositoryImpl from a remote source and a DAO. The
 * public constructor and create both take the two providers and keep them in final fields. get
 * passes the values those providers supply to newInstance, which calls the repository constructor.
 * newInstance can also be called directly with instances already in hand.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.network.api.OfflineRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. The service and the DAO come from separate providers, and both are resolved on
 * each get(), so each repository gets whichever DAO instance its provider hands out.
 */
public final class OfflineActivityRepositoryImplFactory implements Factory<OfflineActivityRepositoryImpl> {
    private final Provider<OfflineRemoteSource> offlineRemoteProvider;

    private final Provider<OfflineActivityDao> offlineActivityDaoProvider;

    public OfflineActivityRepositoryImplFactory(Provider<OfflineRemoteSource> offlineRemoteProvider, Provider<OfflineActivityDao> offlineActivityDaoProvider) {
        this.offlineRemoteProvider = offlineRemoteProvider;
        this.offlineActivityDaoProvider = offlineActivityDaoProvider;
    }

    public static OfflineActivityRepositoryImplFactory create(Provider<OfflineRemoteSource> offlineRemoteProvider, Provider<OfflineActivityDao> offlineActivityDaoProvider) {
        return new OfflineActivityRepositoryImplFactory(offlineRemoteProvider, offlineActivityDaoProvider);
    }

    /**
     * The argument order must match the OfflineActivityRepositoryImpl constructor: the remote
     * source first, then the DAO.
     */
    public static OfflineActivityRepositoryImpl newInstance(OfflineRemoteSource offlineRemote, OfflineActivityDao offlineActivityDao) {
        return new OfflineActivityRepositoryImpl(offlineRemote, offlineActivityDao);
    }

    @Override
    public OfflineActivityRepositoryImpl get() {
        // The two providers are read in constructor order. Their types differ, so passing the
        // values in swapped order would not compile.
        return newInstance(offlineRemoteProvider.get(), offlineActivityDaoProvider.get());
    }
}
