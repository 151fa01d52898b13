/*
 * Builds CorrectBookPresenter objects from an ExamRepoImpl; get() resolves the repo through
 * provideInstance, while newCorrectBookPresenter takes one already resolved.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectBookPresenter_Factory implements Factory<CorrectBookPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public CorrectBookPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CorrectBookPresenter get() {
    return provideInstance(repoProvider);
  }

  public static CorrectBookPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    // Every call yields a distinct presenter; whether the ExamRepoImpl is reused is decided by
    // repoProvider.
    return new CorrectBookPresenter(repoProvider.get());
  }

  public static CorrectBookPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new CorrectBookPresenter_Factory(repoProvider);
  }

  public static CorrectBookPresenter newCorrectBookPresenter(ExamRepoImpl repo) {
    return new CorrectBookPresenter(repo);
  }
}
