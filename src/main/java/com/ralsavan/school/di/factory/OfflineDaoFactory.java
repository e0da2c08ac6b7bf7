/*
 * Supplies the OfflineActivityDao. get() asks the Provider for the AppDatabase, then
 * OfflineModule.provideOfflineDao reads the DAO from that database. A null DAO makes Preconditions
 * throw NullPointerException with a fixed message.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.db.AppDatabase;
import com.ralsavan.school.db.offline.OfflineActivityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineDaoFactory implements Factory<OfflineActivityDao> {
  private final OfflineModule module;

  private final Provider<AppDatabase> provider;


  public OfflineDaoFactory(OfflineModule module, Provider<AppDatabase> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static OfflineDaoFactory create(OfflineModule module,
      Provider<AppDatabase> appDatabase){
    return new OfflineDaoFactory(module,appDatabase);

  }

  /**
   * A null appDatabase fails inside the module call, before the null check is reached, because the
   * DAO is read from it.
   */
  public static OfflineActivityDao create(OfflineModule instance,AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideOfflineDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfflineActivityDao get() {

    return create(module,provider.get());
  }
}
