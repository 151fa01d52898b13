/*
 * Supplies VideoRepoImpl to Dagger from a single RetrofitService provider. get() delegates to
 * provideInstance, which resolves the provider and builds a fresh repository on every call.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepoImpl_Factory implements Factory<VideoRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public VideoRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VideoRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static VideoRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new VideoRepoImpl(serviceProvider.get());
  }

  public static VideoRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new VideoRepoImpl_Factory(serviceProvider);
  }

  /**
   * Builds directly from an already resolved service, bypassing the provider.
   */
  public static VideoRepoImpl newVideoRepoImpl(RetrofitService service) {
    return new VideoRepoImpl(service);
  }
}
