/*
 * Injects a MyCollectGoodsFragment with a presenter typed for CollectGoodsDto items and a
 * child-fragment injector. Both providers are fixed at construction. injectMembers takes one value
 * from each and hands it to the MVPBaseFragment_MembersInjector setters, so the fields sit on the
 * shared base fragment.
 */
package com.calraria.app.mvp.mine.collect;

import androidx.fragment.app.Fragment;

import com.calraria.app.dto.CollectGoodsDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCollectGoodsFragment_MembersInjector implements MembersInjector<MyCollectGoodsFragment> {
  private final Provider<MyCollectFragmentPresenter<CollectGoodsDto>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MyCollectGoodsFragment_MembersInjector(
      Provider<MyCollectFragmentPresenter<CollectGoodsDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MyCollectGoodsFragment> create(
      Provider<MyCollectFragmentPresenter<CollectGoodsDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MyCollectGoodsFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyCollectGoodsFragment instance) {
    // The presenter is set before the child-fragment injector, and each value comes from its
    // provider at the moment of injection.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
