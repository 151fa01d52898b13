/*
 * Supplies AdPresenter objects on request: get() hands the stored provider to the static
 * provideInstance, which pulls a SearchServiceRepoImpl from it and passes that to the constructor,
 * while newAdPresenter builds one from a repo the caller already holds.
 */
package com.calraria.app.mvp.ad;

import com.calraria.app.repo.impl.SearchServiceRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPresenter_Factory implements Factory<AdPresenter> {
  private final Provider<SearchServiceRepoImpl> repoProvider;

  public AdPresenter_Factory(Provider<SearchServiceRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AdPresenter get() {
    return provideInstance(repoProvider);
  }

  public static AdPresenter provideInstance(Provider<SearchServiceRepoImpl> repoProvider) {
    // A new AdPresenter is made on every call; whether the repo inside it is shared depends only
    // on how repoProvider is scoped.
    return new AdPresenter(repoProvider.get());
  }

  public static AdPresenter_Factory create(Provider<SearchServiceRepoImpl> repoProvider) {
    return new AdPresenter_Factory(repoProvider);
  }

  public static AdPresenter newAdPresenter(SearchServiceRepoImpl repo) {
    return new AdPresenter(repo);
  }
}
