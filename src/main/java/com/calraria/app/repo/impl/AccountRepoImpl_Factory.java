/*
 * Creates AccountRepoImpl objects for Dagger. Each time one is requested, it fetches a
 * RetrofitService from the stored provider and hands it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepoImpl_Factory implements Factory<AccountRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public AccountRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call constructs a new repository, because nothing is cached in this factory.
   */
  @Override
  public AccountRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  /**
   * The provider is read here, once per construction, rather than once when the factory is built.
   */
  public static AccountRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new AccountRepoImpl(serviceProvider.get());
  }

  public static AccountRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new AccountRepoImpl_Factory(serviceProvider);
  }

  public static AccountRepoImpl newAccountRepoImpl(RetrofitService service) {
    return new AccountRepoImpl(service);
  }
}
