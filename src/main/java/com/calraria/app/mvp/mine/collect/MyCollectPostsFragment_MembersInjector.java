/*
 * Injects a MyCollectPostsFragment with a presenter typed for PostItemDto items and a
 * child-fragment injector. The two providers are stored at construction. injectMembers draws from
 * each in turn and hands the values to the MVPBaseFragment_MembersInjector setters, which set
 * fields declared on the base fragment.
 */
package com.calraria.app.mvp.mine.collect;

import androidx.fragment.app.Fragment;

import com.calraria.app.dto.PostItemDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCollectPostsFragment_MembersInjector implements MembersInjector<MyCollectPostsFragment> {
  private final Provider<MyCollectFragmentPresenter<PostItemDto>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MyCollectPostsFragment_MembersInjector(
      Provider<MyCollectFragmentPresenter<PostItemDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MyCollectPostsFragment> create(
      Provider<MyCollectFragmentPresenter<PostItemDto>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MyCollectPostsFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyCollectPostsFragment instance) {
    // Setting the presenter comes first, then the child-fragment injector; both come from fresh
    // provider calls.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
