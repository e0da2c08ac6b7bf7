package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CommonRemoteSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new CountryRegionFetcher;
 * nothing is cached here.
 */
public final class CountryRegionFetcherFactory implements Factory<CountryRegionFetcher> {
  private final Provider<CommonRemoteSource> provider;

  public CountryRegionFetcherFactory(Provider<CommonRemoteSource> provider) {
    this.provider = provider;
  }

  @Override
  public CountryRegionFetcher get() {
    return newInstance(provider.get());
  }

  public static CountryRegionFetcherFactory create(Provider<CommonRemoteSource> provider) {
    return new CountryRegionFetcherFactory(provider);
  }

  public static CountryRegionFetcher newInstance(CommonRemoteSource commonRemote) {
    return new CountryRegionFetcher(commonRemote);
  }
}
