/*
 * Supplies MeRepositoryImpl to Dagger from a Provider of MeRemoteSource; create stores the
 * provider, and get resolves it and builds through newInstance.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.MeRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new MeRepositoryImpl.
 */
public final class MeRepositoryImplFactory implements Factory<MeRepositoryImpl> {
    private final Provider<MeRemoteSource> meRemoteProvider;

    public MeRepositoryImplFactory(Provider<MeRemoteSource> meRemoteProvider) {
        this.meRemoteProvider = meRemoteProvider;
    }

    public static MeRepositoryImplFactory create(Provider<MeRemoteSource> meRemoteProvider) {
        return new MeRepositoryImplFactory(meRemoteProvider);
    }

    /**
     * Shared construction path: get calls it with the provider's result, and code that already
     * holds a MeRemoteSource can call it directly.
     */
    public static MeRepositoryImpl newInstance(MeRemoteSource meRemote) {
        return new MeRepositoryImpl(meRemote);
    }

    @Override
    public MeRepositoryImpl get() {
        return newInstance(meRemoteProvider.get());
    }
}
