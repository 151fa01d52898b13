/*
 * Builds QuizDetailPresenter objects from an ExamRepoImpl and a PostRepoImpl. get() goes through
 * provideInstance, which resolves both providers afresh on each call. newQuizDetailPresenter takes
 * two already resolved repos instead.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDetailPresenter_Factory implements Factory<QuizDetailPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<PostRepoImpl> postRepoProvider;

  public QuizDetailPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    this.repoProvider = repoProvider;
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public QuizDetailPresenter get() {
    return provideInstance(repoProvider, postRepoProvider);
  }

  /**
   * The arguments are evaluated left to right, so the exam repo is fetched before the post repo.
   * Calling get() twice, for example, means two calls on each provider. A null provider stored by
   * the constructor fails here with a NullPointerException.
   */
  public static QuizDetailPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    return new QuizDetailPresenter(repoProvider.get(), postRepoProvider.get());
  }

  public static QuizDetailPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<PostRepoImpl> postRepoProvider) {
    return new QuizDetailPresenter_Factory(repoProvider, postRepoProvider);
  }

  /**
   * The parameter order matches provideInstance: exam repo first, then post repo.
   */
  public static QuizDetailPresenter newQuizDetailPresenter(ExamRepoImpl repo,
      PostRepoImpl postRepo) {
    return new QuizDetailPresenter(repo, postRepo);
  }
}
