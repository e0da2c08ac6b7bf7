/*
 * Dagger provider for Retrofit that hands the module an OkHttpClient taken from a provider on
 * every get call.
 */
package com.ralsavan.school.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Held as a Provider rather than an instance, so the client is resolved on each get call.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Takes the client first, so whether Retrofit instances share one client depends on
    // clientProvider.
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static Retrofit provideRetrofit(AppModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
