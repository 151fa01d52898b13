package com.calraria.app;

import android.content.Context;

import com.calraria.app.repo.impl.UserRepoImpl;
import com.calraria.architecture.ActivityStack;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RxErrHandler from three providers, which are resolved again on every get(), not once.
 */
public final class RxErrHandler_Factory implements Factory<RxErrHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityStack> activityStackProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  public RxErrHandler_Factory(
      Provider<Context> contextProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    this.contextProvider = contextProvider;
    this.activityStackProvider = activityStackProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public RxErrHandler get() {
    // Each call constructs a new RxErrHandler. Sharing one instance is left to the scope around
    // this factory.
    return provideInstance(contextProvider, activityStackProvider, userRepoProvider);
  }

  public static RxErrHandler provideInstance(
      Provider<Context> contextProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new RxErrHandler(
        contextProvider.get(), activityStackProvider.get(), userRepoProvider.get());
  }

  public static RxErrHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new RxErrHandler_Factory(
        contextProvider, activityStackProvider, userRepoProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static RxErrHandler newRxErrHandler(
      Context context, ActivityStack activityStack, UserRepoImpl userRepo) {
    return new RxErrHandler(context, activityStack, userRepo);
  }
}
