package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.HomeService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() calls the provider each time and returns a new HomeRepositoryImpl.
 */
public final class HomeRepositoryFactory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeService> homeRemoteProvider;

  public HomeRepositoryFactory(Provider<HomeService> homeRemoteProvider) {
    this.homeRemoteProvider = homeRemoteProvider;
  }

  public static HomeRepositoryFactory create(Provider<HomeService> homeRemoteProvider) {
    return new HomeRepositoryFactory(homeRemoteProvider);
  }

  public static HomeRepositoryImpl newInstance(HomeService homeRemote) {
    return new HomeRepositoryImpl(homeRemote);
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(homeRemoteProvider.get());
  }
}
