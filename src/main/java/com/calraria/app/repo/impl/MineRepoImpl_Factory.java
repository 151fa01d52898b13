/*
 * Produces MineRepoImpl objects for Dagger from a single RetrofitService dependency, which is read
 * from its provider when each object is built.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepoImpl_Factory implements Factory<MineRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public MineRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * No instance is retained, so each call returns a new repository.
   */
  @Override
  public MineRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static MineRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new MineRepoImpl(serviceProvider.get());
  }

  /**
   * Stores the provider without querying it; resolution waits until get runs.
   */
  public static MineRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new MineRepoImpl_Factory(serviceProvider);
  }

  public static MineRepoImpl newMineRepoImpl(RetrofitService service) {
    return new MineRepoImpl(service);
  }
}
