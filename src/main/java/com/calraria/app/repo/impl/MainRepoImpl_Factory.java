/*
 * Builds MainRepoImpl objects for Dagger from an Android Context and a RetrofitService. Each is
 * held as a provider and resolved only when a repository is requested.
 */
package com.calraria.app.repo.impl;

import android.content.Context;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepoImpl_Factory implements Factory<MainRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> serviceProvider;

  public MainRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Constructs a new repository on every call; nothing is cached here.
   */
  @Override
  public MainRepoImpl get() {
    return provideInstance(contextProvider, serviceProvider);
  }

  /**
   * The context is resolved and passed first, then the service, in the constructor's parameter
   * order. Both providers are read once per repository built.
   */
  public static MainRepoImpl provideInstance(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    return new MainRepoImpl(contextProvider.get(), serviceProvider.get());
  }

  public static MainRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> serviceProvider) {
    return new MainRepoImpl_Factory(contextProvider, serviceProvider);
  }

  public static MainRepoImpl newMainRepoImpl(Context context, RetrofitService service) {
    return new MainRepoImpl(context, service);
  }
}
