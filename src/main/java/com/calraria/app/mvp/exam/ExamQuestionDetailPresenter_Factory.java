/*
 * Builds ExamQuestionDetailPresenter objects needing an exam repository and a post repository. get
 * delegates to the static provideInstance, which reads one value from each provider per call and
 * feeds them to the constructor, producing a new presenter each time.
 * newExamQuestionDetailPresenter constructs one from repositories the caller already has.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamQuestionDetailPresenter_Factory implements Factory<ExamQuestionDetailPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<PostRepoImpl> postRepoProvider;

  public ExamQuestionDetailPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    this.repoProvider = repoProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public ExamQuestionDetailPresenter get() {
    return provideInstance(repoProvider, postRepoProvider);
  }

  public static ExamQuestionDetailPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    // The exam repository comes first and the post repository second, as the constructor expects.
    // Swapping the providers would not compile because their types differ.
    return new ExamQuestionDetailPresenter(repoProvider.get(), postRepoProvider.get());
  }

  public static ExamQuestionDetailPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    return new ExamQuestionDetailPresenter_Factory(repoProvider, postRepoProvider);
  }

  public static ExamQuestionDetailPresenter newExamQuestionDetailPresenter(ExamRepoImpl repo,
      PostRepoImpl postRepo) {
    return new ExamQuestionDetailPresenter(repo, postRepo);
  }
}
