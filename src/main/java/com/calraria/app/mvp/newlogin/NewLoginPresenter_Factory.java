/*
 * Creates NewLoginPresenter instances from a MineRepoImpl and a NewAccountRepoImpl. The instance
 * method get() resolves both repositories from stored providers through provideInstance.
 * newNewLoginPresenter takes ready-made repositories instead and touches no provider.
 */
package com.calraria.app.mvp.newlogin;

import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginPresenter_Factory implements Factory<NewLoginPresenter> {
  private final Provider<MineRepoImpl> mineRepoImplProvider;

  private final Provider<NewAccountRepoImpl> newAccountProvider;

  public NewLoginPresenter_Factory(Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<NewAccountRepoImpl> newAccountProvider) {
    this.mineRepoImplProvider = mineRepoImplProvider;
    this.newAccountProvider = newAccountProvider;
  }

  @Override
  public NewLoginPresenter get() {
    // Every call builds a fresh presenter; any sharing of the repositories depends on what their
    // providers return.
    return provideInstance(mineRepoImplProvider, newAccountProvider);
  }

  public static NewLoginPresenter provideInstance(
      Provider<MineRepoImpl> mineRepoImplProvider, Provider<NewAccountRepoImpl> newAccountProvider) {
    // The mine repository is resolved before the account repository, matching the constructor's
    // parameter order.
    return new NewLoginPresenter(mineRepoImplProvider.get(), newAccountProvider.get());
  }

  public static NewLoginPresenter_Factory create(Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<NewAccountRepoImpl> newAccountProvider) {
    return new NewLoginPresenter_Factory(mineRepoImplProvider, newAccountProvider);
  }

  /**
   * Skips the providers completely, for callers that already hold both repositories.
   */
  public static NewLoginPresenter newNewLoginPresenter(MineRepoImpl mineRepoImpl,
      NewAccountRepoImpl newAccountRepoImpl) {
    return new NewLoginPresenter(mineRepoImpl, newAccountRepoImpl);
  }
}
