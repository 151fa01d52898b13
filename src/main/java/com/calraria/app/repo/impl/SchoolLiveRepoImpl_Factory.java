/*
 * Supplies SchoolLiveRepoImpl objects to Dagger. get routes through provideInstance, which
 * resolves the RetrofitService provider and hands the result to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolLiveRepoImpl_Factory implements Factory<SchoolLiveRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public SchoolLiveRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call produces a separate repository, because no instance is retained.
   */
  @Override
  public SchoolLiveRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static SchoolLiveRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new SchoolLiveRepoImpl(serviceProvider.get());
  }

  public static SchoolLiveRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new SchoolLiveRepoImpl_Factory(serviceProvider);
  }

  /**
   * Builds straight from a service already in hand, with no provider lookup.
   */
  public static SchoolLiveRepoImpl newSchoolLiveRepoImpl(RetrofitService service) {
    return new SchoolLiveRepoImpl(service);
  }
}
