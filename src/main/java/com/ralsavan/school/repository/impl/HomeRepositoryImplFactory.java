/*
 * Produces HomeRepositoryImpl instances from a Provider of HomeRemoteSource: create stores the
 * provider, and get resolves it and passes the service to newInstance, which holds the only
 * constructor call.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.HomeRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() calls the provider each time and returns a new HomeRepositoryImpl.
 */
public final class HomeRepositoryImplFactory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeRemoteSource> homeRemoteProvider;

  public HomeRepositoryImplFactory(Provider<HomeRemoteSource> homeRemoteProvider) {
    this.homeRemoteProvider = homeRemoteProvider;
  }

  public static HomeRepositoryImplFactory create(Provider<HomeRemoteSource> homeRemoteProvider) {
    return new HomeRepositoryImplFactory(homeRemoteProvider);
  }

  /**
   * Callable without a factory instance when a HomeRemoteSource is already at hand; get relies on
   * it as well, so both paths construct the repository the same way.
   */
  public static HomeRepositoryImpl newInstance(HomeRemoteSource homeRemote) {
    return new HomeRepositoryImpl(homeRemote);
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(homeRemoteProvider.get());
  }
}
