/*
 * Builds AccountBindRepoImpl objects for Dagger from one RetrofitService dependency. get delegates
 * to provideInstance, which reads the provider and calls the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindRepoImpl_Factory implements Factory<AccountBindRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public AccountBindRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Holds no cached instance, so each call produces a new repository.
   */
  @Override
  public AccountBindRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static AccountBindRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new AccountBindRepoImpl(serviceProvider.get());
  }

  public static AccountBindRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new AccountBindRepoImpl_Factory(serviceProvider);
  }

  /**
   * Skips the provider and takes a service that is already resolved.
   */
  public static AccountBindRepoImpl newAccountBindRepoImpl(RetrofitService service) {
    return new AccountBindRepoImpl(service);
  }
}
