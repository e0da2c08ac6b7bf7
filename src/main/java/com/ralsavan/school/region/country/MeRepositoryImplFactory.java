package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.MeRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new MeRepositoryImpl.
 */
public final class MeRepositoryImplFactory implements Factory<MeRepositoryImpl> {
    private final Provider<MeRemoteSource> homeRemoteProvider;

    public MeRepositoryImplFactory(Provider<MeRemoteSource> homeRemoteProvider) {
        this.homeRemoteProvider = homeRemoteProvider;
    }

    public static MeRepositoryImplFactory create(Provider<MeRemoteSource> homeRemoteProvider) {
        return new MeRepositoryImplFactory(homeRemoteProvider);
    }

    public static MeRepositoryImpl newInstance(MeRemoteSource homeRemote) {
        return new MeRepositoryImpl(homeRemote);
    }

    @Override
    public MeRepositoryImpl get() {
        return newInstance(homeRemoteProvider.get());
    }
}
