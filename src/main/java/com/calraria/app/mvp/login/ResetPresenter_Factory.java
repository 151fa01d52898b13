/*
 * Builds ResetPresenter objects that need only an AccountRepoImpl. get passes the stored provider
 * to the static provideInstance, which reads it once and constructs a new presenter per call.
 * newResetPresenter takes the repository directly.
 */
package com.calraria.app.mvp.login;

import com.calraria.app.repo.impl.AccountRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPresenter_Factory implements Factory<ResetPresenter> {
  private final Provider<AccountRepoImpl> repoProvider;

  public ResetPresenter_Factory(Provider<AccountRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResetPresenter get() {
    return provideInstance(repoProvider);
  }

  public static ResetPresenter provideInstance(Provider<AccountRepoImpl> repoProvider) {
    return new ResetPresenter(repoProvider.get());
  }

  public static ResetPresenter_Factory create(Provider<AccountRepoImpl> repoProvider) {
    return new ResetPresenter_Factory(repoProvider);
  }

  public static ResetPresenter newResetPresenter(AccountRepoImpl repo) {
    return new ResetPresenter(repo);
  }
}
