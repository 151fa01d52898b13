/*
 * Creates PostRepoImpl objects for Dagger from a single RetrofitService, which is obtained from
 * its provider whenever a repository is requested.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepoImpl_Factory implements Factory<PostRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public PostRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository each time, because the factory caches nothing.
   */
  @Override
  public PostRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static PostRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new PostRepoImpl(serviceProvider.get());
  }

  /**
   * Only wraps the provider; it is not read until get runs.
   */
  public static PostRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new PostRepoImpl_Factory(serviceProvider);
  }

  public static PostRepoImpl newPostRepoImpl(RetrofitService service) {
    return new PostRepoImpl(service);
  }
}
