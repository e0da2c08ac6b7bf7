/*
 * Dagger factory that builds BrowsingHistoryRepositoryImpl from two providers, one for the
 * user-record service and one for the common service. The static create only stores the providers
 * without calling them, so no service is fetched until get() runs.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowsingHistoryRepositoryImplFactory implements Factory<BrowsingHistoryRepositoryImpl> {
  private final Provider<UserRecordRemoteSource> eventRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public BrowsingHistoryRepositoryImplFactory(Provider<UserRecordRemoteSource> eventRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    this.eventRemoteProvider = eventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  @Override
  public BrowsingHistoryRepositoryImpl get() {
    // Both providers are read on each call, user-record first, and the result is not cached, so
    // every get() yields a new repository.
    return newInstance(eventRemoteProvider.get(), commonRemoteProvider.get());
  }

  public static BrowsingHistoryRepositoryImplFactory create(
      Provider<UserRecordRemoteSource> eventRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    return new BrowsingHistoryRepositoryImplFactory(eventRemoteProvider, commonRemoteProvider);
  }

  // commonRemote is passed only to satisfy the constructor signature.
  public static BrowsingHistoryRepositoryImpl newInstance(UserRecordRemoteSource eventRemote,
      CommonRemoteSource commonRemote) {
    return new BrowsingHistoryRepositoryImpl(eventRemote, commonRemote);
  }
}
