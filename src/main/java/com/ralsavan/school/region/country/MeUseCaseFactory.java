package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.MeService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new MeUseCase.
 */
public final class MeUseCaseFactory implements Factory<MeUseCase> {
    private final Provider<MeService> homeRemoteProvider;

    public MeUseCaseFactory(Provider<MeService> homeRemoteProvider) {
        this.homeRemoteProvider = homeRemoteProvider;
    }

    public static MeUseCaseFactory create(Provider<MeService> homeRemoteProvider) {
        return new MeUseCaseFactory(homeRemoteProvider);
    }

    public static MeUseCase newInstance(MeService homeRemote) {
        return new MeUseCase(homeRemote);
    }

    @Override
    public MeUseCase get() {
        return newInstance(homeRemoteProvider.get());
    }
}
