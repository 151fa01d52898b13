/*
 * Supplies UploadRepoImpl objects to Dagger. For each one it resolves a RetrofitService from the
 * stored provider and passes it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepoImpl_Factory implements Factory<UploadRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public UploadRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call yields a new repository, because no instance is kept here.
   */
  @Override
  public UploadRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static UploadRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new UploadRepoImpl(serviceProvider.get());
  }

  public static UploadRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new UploadRepoImpl_Factory(serviceProvider);
  }

  /**
   * Builds directly from a service the caller already holds, bypassing the provider.
   */
  public static UploadRepoImpl newUploadRepoImpl(RetrofitService service) {
    return new UploadRepoImpl(service);
  }
}
