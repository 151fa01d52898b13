/*
 * Supplies ExamChapterPresenter objects that need two repositories, an ExamRepoImpl and a
 * SearchRepoImpl. get() hands both stored providers to the static provideInstance, which resolves
 * them and calls the constructor, and newExamChapterPresenter takes both instances directly.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.SearchRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamChapterPresenter_Factory implements Factory<ExamChapterPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<SearchRepoImpl> searchRepoProvider;

  public ExamChapterPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<SearchRepoImpl> searchRepoProvider) {
    this.repoProvider = repoProvider;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public ExamChapterPresenter get() {
    return provideInstance(repoProvider, searchRepoProvider);
  }

  public static ExamChapterPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<SearchRepoImpl> searchRepoProvider) {
    // The exam repo is resolved before the search repo, following Java's left-to-right argument
    // order, and the positions must match the constructor.
    return new ExamChapterPresenter(repoProvider.get(), searchRepoProvider.get());
  }

  public static ExamChapterPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<SearchRepoImpl> searchRepoProvider) {
    return new ExamChapterPresenter_Factory(repoProvider, searchRepoProvider);
  }

  public static ExamChapterPresenter newExamChapterPresenter(ExamRepoImpl repo,
      SearchRepoImpl searchRepo) {
    return new ExamChapterPresenter(repo, searchRepo);
  }
}
