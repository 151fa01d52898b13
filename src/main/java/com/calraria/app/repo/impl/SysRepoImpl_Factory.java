/*
 * Builds SysRepoImpl objects for Dagger from an Android Context and a RetrofitService. Both are
 * held as providers and resolved only when a repository is requested.
 */
package com.calraria.app.repo.impl;

import android.content.Context;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysRepoImpl_Factory implements Factory<SysRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> serviceProvider;

  public SysRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Constructs a new repository on every call, because the factory retains none.
   */
  @Override
  public SysRepoImpl get() {
    return provideInstance(contextProvider, serviceProvider);
  }

  /**
   * The context is resolved and passed before the service, in the constructor's parameter order.
   * Both providers are read once per repository built.
   */
  public static SysRepoImpl provideInstance(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    return new SysRepoImpl(contextProvider.get(), serviceProvider.get());
  }

  public static SysRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    return new SysRepoImpl_Factory(contextProvider, serviceProvider);
  }

  public static SysRepoImpl newSysRepoImpl(Context context, RetrofitService service) {
    return new SysRepoImpl(context, service);
  }
}
