/*
 * Produces DetailRepoImpl objects for Dagger from a single RetrofitService dependency, which is
 * resolved through the provider each time an instance is built.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepoImpl_Factory implements Factory<DetailRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public DetailRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here, so each get call yields a distinct repository.
   */
  @Override
  public DetailRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static DetailRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new DetailRepoImpl(serviceProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the provider is not queried until get is called.
   */
  public static DetailRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new DetailRepoImpl_Factory(serviceProvider);
  }

  public static DetailRepoImpl newDetailRepoImpl(RetrofitService service) {
    return new DetailRepoImpl(service);
  }
}
