/*
 * Supplies the ActivityStack from AppModule.provideActivityStack to Dagger and wraps the call so
 * that a null result fails at once. get calls provideInstance, which calls
 * proxyProvideActivityStack, so callers can reach the module method through static helpers without
 * holding the factory.
 */
package com.calraria.app.di.modules;

import com.calraria.architecture.ActivityStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityStackFactory implements Factory<ActivityStack> {
  private final AppModule module;

  public AppModule_ProvideActivityStackFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityStack get() {
    return provideInstance(module);
  }

  public static ActivityStack provideInstance(AppModule module) {
    return proxyProvideActivityStack(module);
  }

  public static AppModule_ProvideActivityStackFactory create(AppModule module) {
    return new AppModule_ProvideActivityStackFactory(module);
  }

  public static ActivityStack proxyProvideActivityStack(AppModule instance) {
    // When the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because the provider is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideActivityStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
