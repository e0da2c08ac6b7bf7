/*
 * Produces CurriculumRemoteImpl objects for the dependency graph: the static create wraps a
 * Retrofit provider, and get passes whatever that provider returns to newInstance.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a CurriculumRemoteImpl; no instance is kept, so every get call constructs a new one.
 */
public final class CurriculumRemoteImplFactory implements Factory<CurriculumRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CurriculumRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CurriculumRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new CurriculumRemoteImplFactory(retrofitProvider);
  }

  /**
   * Lets an instance be built without a factory when a Retrofit is already at hand.
   */
  public static CurriculumRemoteImpl newInstance(Retrofit retrofit) {
    return new CurriculumRemoteImpl(retrofit);
  }

  @Override
  public CurriculumRemoteImpl get() {
    // Fetching waits until this call, so no Retrofit is requested while the factory is being
    // built.
    return newInstance(retrofitProvider.get());
  }
}
