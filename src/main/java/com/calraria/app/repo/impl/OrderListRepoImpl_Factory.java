/*
 * Builds OrderListRepoImpl objects for Dagger. For each one it pulls a RetrofitService from the
 * stored provider and passes it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListRepoImpl_Factory implements Factory<OrderListRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public OrderListRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * A fresh repository is created on every call, because no instance is kept.
   */
  @Override
  public OrderListRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static OrderListRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new OrderListRepoImpl(serviceProvider.get());
  }

  public static OrderListRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new OrderListRepoImpl_Factory(serviceProvider);
  }

  /**
   * Takes a resolved service directly, so the provider plays no part.
   */
  public static OrderListRepoImpl newOrderListRepoImpl(RetrofitService service) {
    return new OrderListRepoImpl(service);
  }
}
