/*
 * Supplies OrderInfoPresenter objects to the injection framework, built from an order repository
 * and a video repository, each taken from its own provider.
 */
package com.calraria.app.mvp.order;

import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.VideoRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final Provider<OrderInfoRepoImpl> repoProvider;

  /**
   * Provider for the presenter's second constructor argument; provideInstance reads it after the
   * order repository provider.
   */
  private final Provider<VideoRepoImpl> videoProvider;

  public OrderInfoPresenter_Factory(Provider<OrderInfoRepoImpl> repoProvider,
      Provider<VideoRepoImpl> videoProvider) {
    this.repoProvider = repoProvider;
    this.videoProvider = videoProvider;
  }

  @Override
  public OrderInfoPresenter get() {
    return provideInstance(repoProvider, videoProvider);
  }

  public static OrderInfoPresenter provideInstance(Provider<OrderInfoRepoImpl> repoProvider,
      Provider<VideoRepoImpl> videoProvider) {
    // Arguments are evaluated left to right, so the order repository is obtained before the video
    // repository; each call gets fresh values from both providers.
    return new OrderInfoPresenter(repoProvider.get(), videoProvider.get());
  }

  public static OrderInfoPresenter_Factory create(Provider<OrderInfoRepoImpl> repoProvider,
      Provider<VideoRepoImpl> videoProvider) {
    return new OrderInfoPresenter_Factory(repoProvider, videoProvider);
  }

  public static OrderInfoPresenter newOrderInfoPresenter(OrderInfoRepoImpl repo,
      VideoRepoImpl videoRepo) {
    return new OrderInfoPresenter(repo, videoRepo);
  }
}
