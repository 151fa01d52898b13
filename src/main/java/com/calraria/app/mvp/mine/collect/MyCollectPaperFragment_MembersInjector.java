/*
 * Injects a MyCollectPaperFragment with a presenter typed for CollectPaperQuestionDto items and a
 * child-fragment injector. injectMembers pulls one value from each provider given at construction
 * and passes it to the MVPBaseFragment_MembersInjector setters. The question fragment's injector
 * in this package uses the same presenter item type.
 */
package com.calraria.app.mvp.mine.collect;

import androidx.fragment.app.Fragment;

import com.calraria.app.dto.CollectPaperQuestionDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCollectPaperFragment_MembersInjector implements MembersInjector<MyCollectPaperFragment> {
  private final Provider<MyCollectFragmentPresenter<CollectPaperQuestionDto>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MyCollectPaperFragment_MembersInjector(
      Provider<MyCollectFragmentPresenter<CollectPaperQuestionDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MyCollectPaperFragment> create(
      Provider<MyCollectFragmentPresenter<CollectPaperQuestionDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MyCollectPaperFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyCollectPaperFragment instance) {
    // Each get() runs on every injection, so the presenter comes from whatever the provider
    // returns at that moment.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
