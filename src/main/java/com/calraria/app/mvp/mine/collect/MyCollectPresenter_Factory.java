/*
 * Builds MyCollectPresenter objects from a MineRepoImpl provider. get() pulls a repository and
 * returns a new presenter on every call. create wraps a provider in a factory, and
 * newMyCollectPresenter builds a presenter straight from a repository already held.
 */
package com.calraria.app.mvp.mine.collect;

import com.calraria.app.repo.impl.MineRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final Provider<MineRepoImpl> repoProvider;

  public MyCollectPresenter_Factory(Provider<MineRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyCollectPresenter get() {
    return provideInstance(repoProvider);
  }

  public static MyCollectPresenter provideInstance(Provider<MineRepoImpl> repoProvider) {
    return new MyCollectPresenter(repoProvider.get());
  }

  public static MyCollectPresenter_Factory create(Provider<MineRepoImpl> repoProvider) {
    return new MyCollectPresenter_Factory(repoProvider);
  }

  public static MyCollectPresenter newMyCollectPresenter(MineRepoImpl repo) {
    return new MyCollectPresenter(repo);
  }
}
