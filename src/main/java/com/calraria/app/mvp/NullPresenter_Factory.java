/*
 * A Dagger factory that builds a NullPresenter from a new-account repository and a main
 * repository. get() delegates to provideInstance, which resolves both providers on every call, so
 * each get() builds a new presenter. newNullPresenter skips the providers and takes repositories
 * that are already resolved.
 */
package com.calraria.app.mvp;

import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NullPresenter_Factory implements Factory<NullPresenter> {
  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<MainRepoImpl> mainRepoImplnProvider;

  public NullPresenter_Factory(
      Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MainRepoImpl> mainRepoImplnProvider) {
    this.newRepoProvider = newRepoProvider;
    this.mainRepoImplnProvider = mainRepoImplnProvider;
  }

  @Override
  public NullPresenter get() {
    return provideInstance(newRepoProvider, mainRepoImplnProvider);
  }

  public static NullPresenter provideInstance(Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MainRepoImpl> mainRepoImplnProvider) {
    // The constructor takes the new-account repository first and the main repository second.
    return new NullPresenter(newRepoProvider.get(), mainRepoImplnProvider.get());
  }

  public static NullPresenter_Factory create(Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MainRepoImpl> mainRepoImplnProvider) {
    return new NullPresenter_Factory(newRepoProvider, mainRepoImplnProvider);
  }

  public static NullPresenter newNullPresenter(NewAccountRepoImpl newRepo,
      MainRepoImpl mainRepoImpln) {
    return new NullPresenter(newRepo, mainRepoImpln);
  }
}
