package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory holding one provider per constructor argument. get() resolves both on each call,
 * so every use case gets whatever the providers return at that moment.
 */
public final class MyCollectUseCaseFactory implements Factory<MyCollectUseCase> {
  private final Provider<UserRecordRemoteSource> mEventRemoteProvider;
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public MyCollectUseCaseFactory(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    this.mEventRemoteProvider = mEventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static MyCollectUseCaseFactory create(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    return new MyCollectUseCaseFactory(mEventRemoteProvider, commonRemoteProvider);
  }

  /**
   * Argument order matches the MyCollectUseCase constructor: UserRecordRemoteSource first, then
   * CommonRemoteSource.
   */
  public static MyCollectUseCase newInstance(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
    return new MyCollectUseCase(mEventRemote, commonRemote);
  }

  @Override
  public MyCollectUseCase get() {
    return newInstance(mEventRemoteProvider.get(), commonRemoteProvider.get());
  }
}
