/*
 * Dagger provider that gets the AppDatabase from AppModule on every get call.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static AppDatabaseFactory create(AppModule module) {
    return new AppDatabaseFactory(module);
  }

  /**
   * Any null from the module becomes a NullPointerException with this message; because the module
   * builds a new database on each call, get itself caches nothing.
   */
  public static AppDatabase provideAppDatabase(AppModule module) {
    return Preconditions.checkNotNull(module.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
