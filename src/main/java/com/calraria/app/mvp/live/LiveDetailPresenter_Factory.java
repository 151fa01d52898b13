/*
 * Builds a LiveDetailPresenter from four repository implementations. get resolves each provider
 * once, in the order main, search service, live detail, user, and passes the results to the
 * presenter's constructor. create only wraps the providers without resolving them.
 * newLiveDetailPresenter takes repositories that are already resolved and bypasses the providers.
 */
package com.calraria.app.mvp.live;

import com.calraria.app.repo.impl.LiveDetailRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider<MainRepoImpl> mainRepoImplProvider;

  /**
   * Supplies the SearchServiceRepoImpl passed as the presenter's second constructor argument.
   */
  private final Provider<SearchServiceRepoImpl> repoProvider;

  private final Provider<LiveDetailRepoImpl> liveRepoImplProvider;

  private final Provider<UserRepoImpl> userProvider;

  public LiveDetailPresenter_Factory(Provider<MainRepoImpl> mainRepoImplProvider,
      Provider<SearchServiceRepoImpl> repoProvider,
      Provider<LiveDetailRepoImpl> liveRepoImplProvider,
      Provider<UserRepoImpl> userProvider) {
    this.mainRepoImplProvider = mainRepoImplProvider;
    this.repoProvider = repoProvider;
    this.liveRepoImplProvider = liveRepoImplProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    return provideInstance(mainRepoImplProvider, repoProvider, liveRepoImplProvider, userProvider);
  }

  public static LiveDetailPresenter provideInstance(Provider<MainRepoImpl> mainRepoImplProvider,
      Provider<SearchServiceRepoImpl> repoProvider, Provider<LiveDetailRepoImpl> liveRepoImplProvider,
      Provider<UserRepoImpl> userProvider) {
    // The arguments follow the presenter constructor's order. All four have distinct types, so a
    // swap fails to compile.
    return new LiveDetailPresenter(mainRepoImplProvider.get(), repoProvider.get(), liveRepoImplProvider.get(), userProvider.get());
  }

  public static LiveDetailPresenter_Factory create(
      Provider<MainRepoImpl> mainRepoImplProvider,
      Provider<SearchServiceRepoImpl> repoProvider,
      Provider<LiveDetailRepoImpl> liveRepoImplProvider,
      Provider<UserRepoImpl> userProvider) {
    return new LiveDetailPresenter_Factory(mainRepoImplProvider, repoProvider, liveRepoImplProvider, userProvider);
  }

  public static LiveDetailPresenter newLiveDetailPresenter(MainRepoImpl mainRepoImpl,
      SearchServiceRepoImpl repo, LiveDetailRepoImpl liveRepoImpl, UserRepoImpl user) {
    return new LiveDetailPresenter(mainRepoImpl, repo, liveRepoImpl, user);
  }
}
