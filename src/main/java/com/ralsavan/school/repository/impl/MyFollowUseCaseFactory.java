package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Both providers are read on every get(), so no MyFollowUseCase instance is reused
 * between calls.
 */
public final class MyFollowUseCaseFactory implements Factory<MyFollowUseCase> {

    private final Provider<UserRecordRemoteSource> mEventRemoteProvider;
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public MyFollowUseCaseFactory(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    this.mEventRemoteProvider = mEventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static MyFollowUseCaseFactory create(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    return new MyFollowUseCaseFactory(mEventRemoteProvider, commonRemoteProvider);
  }

  /**
   * Argument order matches the MyFollowUseCase constructor: UserRecordRemoteSource first, then
   * CommonRemoteSource.
   */
  public static MyFollowUseCase newInstance(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
    return new MyFollowUseCase(mEventRemote, commonRemote);
  }

  @Override
  public MyFollowUseCase get() {
    return newInstance(mEventRemoteProvider.get(), commonRemoteProvider.get());
  }
}
