/*
 * Dagger provider that gets an OkHttpClient from AppModule on every get call.
 */
package com.ralsavan.school.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(AppModule module) {
    return new OkHttpClientFactory(module);
  }

  /**
   * The module builds a new client on each call; a null becomes a NullPointerException with this
   * message.
   */
  public static OkHttpClient provideOkHttpClient(AppModule module) {
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
