/*
 * Builds ExamPaperDetailPresenter objects that need both an exam repository and a post repository.
 * get calls the static provideInstance with the stored providers. That method draws one value from
 * each provider per call, so each get yields a new presenter. newExamPaperDetailPresenter skips
 * the providers and uses repositories the caller supplies.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPaperDetailPresenter_Factory implements Factory<ExamPaperDetailPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<PostRepoImpl> postRepoProvider;

  public ExamPaperDetailPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    this.repoProvider = repoProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public ExamPaperDetailPresenter get() {
    return provideInstance(repoProvider, postRepoProvider);
  }

  public static ExamPaperDetailPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    // The exam repository comes from the first provider and the post repository from the second,
    // in constructor parameter order.
    return new ExamPaperDetailPresenter(repoProvider.get(), postRepoProvider.get());
  }

  public static ExamPaperDetailPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    return new ExamPaperDetailPresenter_Factory(repoProvider, postRepoProvider);
  }

  public static ExamPaperDetailPresenter newExamPaperDetailPresenter(ExamRepoImpl repo,
      PostRepoImpl postRepo) {
    return new ExamPaperDetailPresenter(repo, postRepo);
  }
}
