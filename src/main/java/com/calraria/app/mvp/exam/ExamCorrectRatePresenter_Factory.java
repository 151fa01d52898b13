/*
 * Builds ExamCorrectRatePresenter objects from an exam repository and a post repository. get
 * defers to the static provideInstance, which pulls one value from each stored provider on every
 * call and passes both to the presenter's constructor. newExamCorrectRatePresenter does the same
 * with values the caller already holds.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamCorrectRatePresenter_Factory implements Factory<ExamCorrectRatePresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<PostRepoImpl> postRepoProvider;

  public ExamCorrectRatePresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    this.repoProvider = repoProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public ExamCorrectRatePresenter get() {
    return provideInstance(repoProvider, postRepoProvider);
  }

  public static ExamCorrectRatePresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    // The exam repository is fetched before the post repository, matching the constructor's
    // parameter order. A new presenter results on each call.
    return new ExamCorrectRatePresenter(repoProvider.get(), postRepoProvider.get());
  }

  public static ExamCorrectRatePresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    return new ExamCorrectRatePresenter_Factory(repoProvider, postRepoProvider);
  }

  public static ExamCorrectRatePresenter newExamCorrectRatePresenter(ExamRepoImpl repo,
      PostRepoImpl postRepo) {
    return new ExamCorrectRatePresenter(repo, postRepo);
  }
}
