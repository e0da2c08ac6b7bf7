/*
 * Binds BrowsingHistoryRepositoryImpl to the BrowsingHistoryRepository interface. The factory
 * keeps the module and a Provider of the implementation. get() obtains an implementation, routes
 * it through BrowsingHistoryModule.provideBrowsingHistoryRepository, which returns the same
 * object, and then null-checks it.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.impl.BrowsingHistoryRepositoryImpl;
import com.ralsavan.school.repository.BrowsingHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryRepositoryFactory implements Factory<BrowsingHistoryRepository> {
  private final BrowsingHistoryModule module;

  private final Provider<BrowsingHistoryRepositoryImpl> provider;


  public BrowsingHistoryRepositoryFactory(BrowsingHistoryModule module, Provider<BrowsingHistoryRepositoryImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static BrowsingHistoryRepositoryFactory create(BrowsingHistoryModule module,Provider<BrowsingHistoryRepositoryImpl> browsingHistoryRepositoryImpl){
    return new BrowsingHistoryRepositoryFactory(module,browsingHistoryRepositoryImpl);

  }

  /**
   * The module returns its argument, so with a non-null implementation the check always passes. A
   * null argument throws NullPointerException with the fixed message.
   */
  public static BrowsingHistoryRepository create(BrowsingHistoryModule module,BrowsingHistoryRepositoryImpl browsingHistoryRepositoryImpl) {
    return Preconditions.checkNotNull(module.provideBrowsingHistoryRepository(browsingHistoryRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public BrowsingHistoryRepository get() {
    return create(module,provider.get());
  }
}
