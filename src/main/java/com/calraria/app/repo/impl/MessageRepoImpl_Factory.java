/*
 * Supplies MessageRepoImpl objects to Dagger. For each one it resolves a RetrofitService from the
 * stored provider and passes it to the constructor.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepoImpl_Factory implements Factory<MessageRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public MessageRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call creates a separate repository, because the factory keeps no instance.
   */
  @Override
  public MessageRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static MessageRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new MessageRepoImpl(serviceProvider.get());
  }

  public static MessageRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new MessageRepoImpl_Factory(serviceProvider);
  }

  /**
   * Builds the repository from a service the caller already holds, with no provider involved.
   */
  public static MessageRepoImpl newMessageRepoImpl(RetrofitService service) {
    return new MessageRepoImpl(service);
  }
}
