/*
 * Builds PaperDetailPresenter objects, each from an ExamRepoImpl. get() defers to provideInstance,
 * which asks the stored provider for a repo on every call. newPaperDetailPresenter instead takes a
 * repo the caller already holds and skips the provider.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperDetailPresenter_Factory implements Factory<PaperDetailPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public PaperDetailPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaperDetailPresenter get() {
    return provideInstance(repoProvider);
  }

  /**
   * The constructor stores repoProvider without a check, so a null provider fails here with a
   * NullPointerException.
   */
  public static PaperDetailPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    return new PaperDetailPresenter(repoProvider.get());
  }

  public static PaperDetailPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new PaperDetailPresenter_Factory(repoProvider);
  }

  public static PaperDetailPresenter newPaperDetailPresenter(ExamRepoImpl repo) {
    return new PaperDetailPresenter(repo);
  }
}
