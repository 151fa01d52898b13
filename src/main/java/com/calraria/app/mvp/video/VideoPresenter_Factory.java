/*
 * Produces VideoPresenter objects, each built around a VideoRepoImpl, either drawn from a repo
 * provider or passed in directly by the caller.
 */
package com.calraria.app.mvp.video;

import com.calraria.app.repo.impl.VideoRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {

  private final Provider<VideoRepoImpl> repoProvider;

  public VideoPresenter_Factory(Provider<VideoRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VideoPresenter get() {
    // Goes through provideInstance, which calls repoProvider.get again and uses new, so each call
    // yields a separate presenter.
    return provideInstance(repoProvider);
  }

  public static VideoPresenter provideInstance(Provider<VideoRepoImpl> repoProvider) {
    return new VideoPresenter(repoProvider.get());
  }

  public static VideoPresenter_Factory create(Provider<VideoRepoImpl> repoProvider) {
    return new VideoPresenter_Factory(repoProvider);
  }

  /**
   * Builds a presenter from a repo the caller already has, without going through any provider.
   */
  public static VideoPresenter newVideoPresenter(VideoRepoImpl repo) {
    return new VideoPresenter(repo);
  }
}
