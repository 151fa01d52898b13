/*
 * Supplies CouponRepoImpl objects to Dagger. get routes through provideInstance, which resolves
 * the RetrofitService provider and passes the result to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepoImpl_Factory implements Factory<CouponRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public CouponRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new CouponRepoImpl on each call, because the factory keeps no instance of its own.
   */
  @Override
  public CouponRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static CouponRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new CouponRepoImpl(serviceProvider.get());
  }

  public static CouponRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new CouponRepoImpl_Factory(serviceProvider);
  }

  /**
   * Takes a resolved service directly, so no provider lookup happens.
   */
  public static CouponRepoImpl newCouponRepoImpl(RetrofitService service) {
    return new CouponRepoImpl(service);
  }
}
