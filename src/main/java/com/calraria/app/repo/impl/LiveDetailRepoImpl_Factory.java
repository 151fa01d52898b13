/*
 * Builds LiveDetailRepoImpl objects for Dagger from one RetrofitService dependency. get and
 * provideInstance resolve the provider and call the constructor, and the static helpers allow the
 * same construction without an instance of this factory.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailRepoImpl_Factory implements Factory<LiveDetailRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public LiveDetailRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository on each call, because no instance is cached.
   */
  @Override
  public LiveDetailRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static LiveDetailRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new LiveDetailRepoImpl(serviceProvider.get());
  }

  public static LiveDetailRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new LiveDetailRepoImpl_Factory(serviceProvider);
  }

  public static LiveDetailRepoImpl newLiveDetailRepoImpl(RetrofitService service) {
    return new LiveDetailRepoImpl(service);
  }
}
