/*
 * Builds MyCollectFragmentPresenter objects for the collection fragments out of four repository
 * providers: detail, post, exam and service. The type parameter T only fixes the presenter's item
 * type; the injectors elsewhere in this package ask for it with CollectGoodsDto,
 * CollectPaperQuestionDto or PostItemDto. get() draws one value from each provider and builds a
 * new presenter every time it is called.
 */
package com.calraria.app.mvp.mine.collect;

import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectFragmentPresenter_Factory<T> implements Factory<MyCollectFragmentPresenter<T>> {
  private final Provider<DetailRepoImpl> repoProvider;

  private final Provider<PostRepoImpl> postsProvider;

  private final Provider<ExamRepoImpl> examRepoProvider;

  private final Provider<ServiceRepoImpl> serviceRepoProvider;

  public MyCollectFragmentPresenter_Factory(
      Provider<DetailRepoImpl> repoProvider,
      Provider<PostRepoImpl> postsProvider,
      Provider<ExamRepoImpl> examRepoProvider,
      Provider<ServiceRepoImpl> serviceRepoProvider) {
    this.repoProvider = repoProvider;
    this.postsProvider = postsProvider;
    this.examRepoProvider = examRepoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
  }

  @Override
  public MyCollectFragmentPresenter<T> get() {
    // Passes the providers in the order the presenter's constructor expects: detail, post, exam,
    // then service.
    return provideInstance(repoProvider, postsProvider, examRepoProvider, serviceRepoProvider);
  }

  public static <T> MyCollectFragmentPresenter<T> provideInstance(
      Provider<DetailRepoImpl> repoProvider,
      Provider<PostRepoImpl> postsProvider,
      Provider<ExamRepoImpl> examRepoProvider,
      Provider<ServiceRepoImpl> serviceRepoProvider) {
    // Each provider's get() is evaluated left to right just before the presenter is built, so a
    // failing repository provider means no presenter is created.
    return new MyCollectFragmentPresenter<T>(repoProvider.get(), postsProvider.get(), examRepoProvider.get(), serviceRepoProvider.get());
  }

  public static <T> MyCollectFragmentPresenter_Factory<T> create(
      Provider<DetailRepoImpl> repoProvider,
      Provider<PostRepoImpl> postsProvider,
      Provider<ExamRepoImpl> examRepoProvider,
      Provider<ServiceRepoImpl> serviceRepoProvider) {
    return new MyCollectFragmentPresenter_Factory<T>(repoProvider, postsProvider, examRepoProvider, serviceRepoProvider);
  }

  /**
   * Builds a presenter from repositories already in hand, with no providers involved; T is chosen
   * by the caller.
   */
  public static <T> MyCollectFragmentPresenter<T> newMyCollectFragmentPresenter(
      DetailRepoImpl repo, PostRepoImpl posts, ExamRepoImpl examRepo, ServiceRepoImpl serviceRepo) {
    return new MyCollectFragmentPresenter<T>(repo, posts, examRepo, serviceRepo);
  }
}
