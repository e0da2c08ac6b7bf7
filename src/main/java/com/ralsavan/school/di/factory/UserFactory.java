/*
 * Supplies the UserSession from AppModule.provideUserSession. get() calls the static provideUser,
 * which throws NullPointerException with a fixed message if the module returns null.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.utils.UserSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class   UserFactory implements Factory<UserSession> {
  /**
   * Read on every get(); the factory caches no session itself.
   */
  private final AppModule module;

  public UserFactory(AppModule module) {
    this.module = module;

  }

  public static UserFactory create(AppModule module){
    return new UserFactory(module);

  }

  public static UserSession provideUser(AppModule instance ) {
    return Preconditions.checkNotNull(instance.provideUserSession(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public UserSession get() {
    return provideUser(module);
  }
}
