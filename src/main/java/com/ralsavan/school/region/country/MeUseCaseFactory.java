package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.MeRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new MeUseCase.
 */
public final class MeUseCaseFactory implements Factory<MeUseCase> {
    private final Provider<MeRemoteSource> homeRemoteProvider;

    public MeUseCaseFactory(Provider<MeRemoteSource> homeRemoteProvider) {
        this.homeRemoteProvider = homeRemoteProvider;
    }

    public static MeUseCaseFactory create(Provider<MeRemoteSource> homeRemoteProvider) {
        return new MeUseCaseFactory(homeRemoteProvider);
    }

    public static MeUseCase newInstance(MeRemoteSource homeRemote) {
        return new MeUseCase(homeRemote);
    }

    @Override
    public MeUseCase get() {
        return newInstance(homeRemoteProvider.get());
    }
}
