/*
 * Creates NewAccountRepoImpl objects for Dagger. get delegates to provideInstance, which asks the
 * stored provider for a RetrofitService and passes it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAccountRepoImpl_Factory implements Factory<NewAccountRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public NewAccountRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository on each call; the factory holds no cached one.
   */
  @Override
  public NewAccountRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static NewAccountRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new NewAccountRepoImpl(serviceProvider.get());
  }

  public static NewAccountRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new NewAccountRepoImpl_Factory(serviceProvider);
  }

  /**
   * Constructs directly from an already resolved service, skipping the provider.
   */
  public static NewAccountRepoImpl newNewAccountRepoImpl(RetrofitService service) {
    return new NewAccountRepoImpl(service);
  }
}
