/*
 * Supplies HomeRepoImpl objects to Dagger by resolving a RetrofitService from the stored provider
 * and passing it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepoImpl_Factory implements Factory<HomeRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public HomeRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call goes through provideInstance and returns a new repository, since no instance is
   * kept.
   */
  @Override
  public HomeRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static HomeRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new HomeRepoImpl(serviceProvider.get());
  }

  public static HomeRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new HomeRepoImpl_Factory(serviceProvider);
  }

  /**
   * Accepts a service that is already resolved, bypassing the provider.
   */
  public static HomeRepoImpl newHomeRepoImpl(RetrofitService service) {
    return new HomeRepoImpl(service);
  }
}
