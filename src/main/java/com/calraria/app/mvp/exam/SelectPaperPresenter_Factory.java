/*
 * Creates SelectPaperPresenter objects around an ExamRepoImpl. get delegates to the static
 * provideInstance, which calls the repository provider's get each time, so every get builds a new
 * presenter. newSelectPaperPresenter skips providers entirely and wraps a repository the caller
 * already holds.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPaperPresenter_Factory implements Factory<SelectPaperPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public SelectPaperPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectPaperPresenter get() {
    return provideInstance(repoProvider);
  }

  public static SelectPaperPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    return new SelectPaperPresenter(repoProvider.get());
  }

  public static SelectPaperPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new SelectPaperPresenter_Factory(repoProvider);
  }

  public static SelectPaperPresenter newSelectPaperPresenter(ExamRepoImpl repo) {
    return new SelectPaperPresenter(repo);
  }
}
