/*
 * Builds ExamPaperPresenter objects that depend only on an exam repository. get routes through the
 * static provideInstance, which takes one repository from the stored provider and constructs a new
 * presenter each time. newExamPaperPresenter builds one directly from a repository already in
 * hand.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPaperPresenter_Factory implements Factory<ExamPaperPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public ExamPaperPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExamPaperPresenter get() {
    return provideInstance(repoProvider);
  }

  public static ExamPaperPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    // The repository is fetched on every call rather than cached, so its sharing follows the
    // provider's scope.
    return new ExamPaperPresenter(repoProvider.get());
  }

  public static ExamPaperPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new ExamPaperPresenter_Factory(repoProvider);
  }

  public static ExamPaperPresenter newExamPaperPresenter(ExamRepoImpl repo) {
    return new ExamPaperPresenter(repo);
  }
}
