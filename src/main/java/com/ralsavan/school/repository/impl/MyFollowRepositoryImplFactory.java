/*
 * Supplies MyFollowRepositoryImpl to Dagger from two providers, one for each remote source the
 * repository takes. create wraps the providers. get() resolves them and hands them to newInstance,
 * which passes them straight to the constructor.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Both providers are read on every get(), so no MyFollowRepositoryImpl instance is reused
 * between calls.
 */
public final class MyFollowRepositoryImplFactory implements Factory<MyFollowRepositoryImpl> {

    /**
     * Feeds the constructor's first parameter. The name follows the repository field it ends up
     * in, not its type.
     */
    private final Provider<UserRecordRemoteSource> mEventRemoteProvider;
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public MyFollowRepositoryImplFactory(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    this.mEventRemoteProvider = mEventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  /**
   * Stores both providers without invoking either.
   */
  public static MyFollowRepositoryImplFactory create(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    return new MyFollowRepositoryImplFactory(mEventRemoteProvider, commonRemoteProvider);
  }

  /**
   * Argument order matches the MyFollowRepositoryImpl constructor: UserRecordRemoteSource first, then
   * CommonRemoteSource.
   */
  public static MyFollowRepositoryImpl newInstance(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
    return new MyFollowRepositoryImpl(mEventRemote, commonRemote);
  }

  @Override
  public MyFollowRepositoryImpl get() {
    // The providers are invoked in argument order, UserRecordRemoteSource before
    // CommonRemoteSource.
    return newInstance(mEventRemoteProvider.get(), commonRemoteProvider.get());
  }
}
