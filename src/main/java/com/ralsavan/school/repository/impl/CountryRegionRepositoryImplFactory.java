/*
 * Turns a Provider of CommonRemoteSource into CountryRegionRepositoryImpl instances for Dagger:
 * create keeps the provider, and get resolves it and routes through newInstance.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new CountryRegionRepositoryImpl;
 * nothing is cached here.
 */
public final class CountryRegionRepositoryImplFactory implements Factory<CountryRegionRepositoryImpl> {
  private final Provider<CommonRemoteSource> provider;

  public CountryRegionRepositoryImplFactory(Provider<CommonRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public CountryRegionRepositoryImpl get() {
    return newInstance(provider.get());
  }

  public static CountryRegionRepositoryImplFactory create(Provider<CommonRemoteSource> provider) {
    return new CountryRegionRepositoryImplFactory(provider);
  }

  /**
   * Holds the single constructor call, so get and callers that already have a service build the
   * repository identically.
   */
  public static CountryRegionRepositoryImpl newInstance(CommonRemoteSource commonRemote) {
    return new CountryRegionRepositoryImpl(commonRemote);
  }
}
