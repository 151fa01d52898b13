/*
 * Builds MainPresenter objects from a Context and a MainRepoImpl. get() builds them from the
 * stored providers, while newMainPresenter builds them from values the caller already holds.
 */
package com.calraria.app.mvp.main;

import android.content.Context;

import com.calraria.app.repo.impl.MainRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MainRepoImpl> repoProvider;

  public MainPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MainRepoImpl> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(contextProvider, repoProvider);
  }

  /**
   * Java evaluates the constructor arguments left to right, so the context provider is resolved
   * before the repository provider; whether either value is new or shared depends on how that
   * provider is bound.
   */
  public static MainPresenter provideInstance(Provider<Context> contextProvider,
      Provider<MainRepoImpl> repoProvider) {
    return new MainPresenter(contextProvider.get(), repoProvider.get());
  }

  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainRepoImpl> repoProvider) {
    return new MainPresenter_Factory(contextProvider, repoProvider);
  }

  public static MainPresenter newMainPresenter(Context context, MainRepoImpl repo) {
    return new MainPresenter(context, repo);
  }
}
