package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory holding one provider per constructor argument. get() resolves both on each call,
 * so every repository gets whatever the providers return at that moment.
 */
public final class MyCollectRepositoryImplFactory implements Factory<MyCollectRepositoryImpl> {
  private final Provider<UserRecordRemoteSource> mEventRemoteProvider;
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public MyCollectRepositoryImplFactory(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    this.mEventRemoteProvider = mEventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static MyCollectRepositoryImplFactory create(Provider<UserRecordRemoteSource> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    return new MyCollectRepositoryImplFactory(mEventRemoteProvider, commonRemoteProvider);
  }

  /**
   * Argument order matches the MyCollectRepositoryImpl constructor: UserRecordRemoteSource first, then
   * CommonRemoteSource.
   */
  public static MyCollectRepositoryImpl newInstance(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
    return new MyCollectRepositoryImpl(mEventRemote, commonRemote);
  }

  @Override
  public MyCollectRepositoryImpl get() {
    return newInstance(mEventRemoteProvider.get(), commonRemoteProvider.get());
  }
}
