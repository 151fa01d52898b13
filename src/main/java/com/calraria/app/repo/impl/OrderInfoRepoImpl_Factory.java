/*
 * Supplies OrderInfoRepoImpl objects to Dagger from one RetrofitService dependency, which is
 * resolved through its provider at build time.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoRepoImpl_Factory implements Factory<OrderInfoRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public OrderInfoRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call yields a distinct repository, as nothing is cached here.
   */
  @Override
  public OrderInfoRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  /**
   * The provider is queried once per repository built, not once per factory.
   */
  public static OrderInfoRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new OrderInfoRepoImpl(serviceProvider.get());
  }

  public static OrderInfoRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new OrderInfoRepoImpl_Factory(serviceProvider);
  }

  public static OrderInfoRepoImpl newOrderInfoRepoImpl(RetrofitService service) {
    return new OrderInfoRepoImpl(service);
  }
}
