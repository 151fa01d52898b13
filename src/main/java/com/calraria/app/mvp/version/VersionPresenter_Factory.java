/*
 * Creates VersionPresenter objects, each wrapped around a MainRepoImpl, either through a repo
 * provider or directly from a repo the caller already holds.
 */
package com.calraria.app.mvp.version;

import com.calraria.app.repo.impl.MainRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {

  private final Provider<MainRepoImpl> repoProvider;

  public VersionPresenter_Factory(Provider<MainRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VersionPresenter get() {
    // Delegates to provideInstance, which reads repoProvider afresh and applies new, so each get
    // returns a distinct presenter.
    return provideInstance(repoProvider);
  }

  public static VersionPresenter provideInstance(Provider<MainRepoImpl> repoProvider) {
    return new VersionPresenter(repoProvider.get());
  }

  public static VersionPresenter_Factory create(Provider<MainRepoImpl> repoProvider) {
    return new VersionPresenter_Factory(repoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already have a repo in hand.
   */
  public static VersionPresenter newVersionPresenter(MainRepoImpl repo) {
    return new VersionPresenter(repo);
  }
}
