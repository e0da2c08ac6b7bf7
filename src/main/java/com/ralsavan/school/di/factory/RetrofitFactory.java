package com.ralsavan.school.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds its value from the client supplied by clientProvider.
 */
public final class RetrofitFactory implements Factory<k.u> {
  private final AppModule module;

  private final Provider<h.x> clientProvider;

  public RetrofitFactory(AppModule module, Provider<h.x> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public k.u get() {
    // The client is resolved again on every get().
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<h.x> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static k.u provideRetrofit(AppModule module, h.x okHttpClient) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
