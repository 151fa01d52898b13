/*
 * Builds RegisterPresenter objects from an AccountRepoImpl provider and a SysRepoImpl provider
 * kept in final fields. get forwards to the static provideInstance, which reads one value from
 * each provider, account first, and calls the presenter constructor. Each get therefore yields a
 * new presenter.
 */
package com.calraria.app.mvp.login;

import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.SysRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<AccountRepoImpl> repoProvider;

  private final Provider<SysRepoImpl> sysRepoProvider;

  public RegisterPresenter_Factory(Provider<AccountRepoImpl> repoProvider,
      Provider<SysRepoImpl> sysRepoProvider) {
    this.repoProvider = repoProvider;
    this.sysRepoProvider = sysRepoProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(repoProvider, sysRepoProvider);
  }

  public static RegisterPresenter provideInstance(Provider<AccountRepoImpl> repoProvider,
      Provider<SysRepoImpl> sysRepoProvider) {
    return new RegisterPresenter(repoProvider.get(), sysRepoProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<AccountRepoImpl> repoProvider,
      Provider<SysRepoImpl> sysRepoProvider) {
    return new RegisterPresenter_Factory(repoProvider, sysRepoProvider);
  }

  /**
   * Skips the providers for callers that already hold both repositories; arguments go straight to
   * the constructor in the same order.
   */
  public static RegisterPresenter newRegisterPresenter(AccountRepoImpl repo, SysRepoImpl sysRepo) {
    return new RegisterPresenter(repo, sysRepo);
  }
}
