package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CommonService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider again and builds a new CountryRegionFetcher;
 * nothing is cached here.
 */
public final class CountryRegionFetcherFactory implements Factory<CountryRegionFetcher> {
  private final Provider<CommonService> provider;

  public CountryRegionFetcherFactory(Provider<CommonService> provider) {
    this.provider = provider;
  }

  @Override
  public CountryRegionFetcher get() {
    return newInstance(provider.get());
  }

  public static CountryRegionFetcherFactory create(Provider<CommonService> provider) {
    return new CountryRegionFetcherFactory(provider);
  }

  public static CountryRegionFetcher newInstance(CommonService commonRemote) {
    return new CountryRegionFetcher(commonRemote);
  }
}
