/*
 * Creates ServiceRepoImpl objects for Dagger. The sole dependency, a RetrofitService, is read from
 * the stored provider each time an instance is built.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepoImpl_Factory implements Factory<ServiceRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public ServiceRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached, so each call constructs a new repository.
   */
  @Override
  public ServiceRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static ServiceRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new ServiceRepoImpl(serviceProvider.get());
  }

  /**
   * Stores the provider untouched; nothing is resolved until get runs.
   */
  public static ServiceRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new ServiceRepoImpl_Factory(serviceProvider);
  }

  public static ServiceRepoImpl newServiceRepoImpl(RetrofitService service) {
    return new ServiceRepoImpl(service);
  }
}
