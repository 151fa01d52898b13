/*
 * Injects a LiveDetailGoodsFragment through the two setters of MVPBaseFragment_MembersInjector. It
 * supplies a LiveDetailNullPresenter whose type argument is a list of LiveDetailDto.Goods, and a
 * dispatching injector for androidx child fragments. The providers are stored at construction and
 * resolved only when injectMembers runs.
 */
package com.calraria.app.mvp.live;

import androidx.fragment.app.Fragment;

import com.calraria.app.dto.LiveDetailDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveDetailGoodsFragment_MembersInjector implements MembersInjector<LiveDetailGoodsFragment> {
  /**
   * The wildcard lets the presenter's type argument be a list whose elements are
   * LiveDetailDto.Goods or any subtype of it.
   */
  private final Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Goods>>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LiveDetailGoodsFragment_MembersInjector(
      Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Goods>>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LiveDetailGoodsFragment> create(
      Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Goods>>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LiveDetailGoodsFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveDetailGoodsFragment instance) {
    // Each call resolves both providers anew. The presenter is set first, then the child-fragment
    // injector.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
