package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserListService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Both providers are read on every get(), so no MyFollowUseCase instance is reused
 * between calls.
 */
public final class MyFollowUseCaseFactory implements Factory<MyFollowUseCase> {

    private final Provider<UserListService> mEventRemoteProvider;
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public MyFollowUseCaseFactory(Provider<UserListService> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    this.mEventRemoteProvider = mEventRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static MyFollowUseCaseFactory create(Provider<UserListService> mEventRemoteProvider, Provider<CommonRemoteSource> commonRemoteProvider) {
    return new MyFollowUseCaseFactory(mEventRemoteProvider, commonRemoteProvider);
  }

  /**
   * Argument order matches the MyFollowUseCase constructor: UserListService first, then
   * CommonRemoteSource.
   */
  public static MyFollowUseCase newInstance(UserListService mEventRemote, CommonRemoteSource commonRemote) {
    return new MyFollowUseCase(mEventRemote, commonRemote);
  }

  @Override
  public MyFollowUseCase get() {
    return newInstance(mEventRemoteProvider.get(), commonRemoteProvider.get());
  }
}
