/*
 * Supplies a PostFragment's dependencies when Dagger asks for it. Construction stores a presenter
 * provider and a child-fragment injector provider. Each injectMembers call pulls one value from
 * each, in that order, and passes it with the fragment to the shared
 * MVPBaseFragment_MembersInjector helpers, the same path HomeFragment takes.
 */
package com.calraria.app.mvp.home;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
import com.calraria.app.mvp.NullPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PostFragment_MembersInjector(Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Does the same as the constructor; callers get the injector back as the MembersInjector
   * interface type.
   */
  public static MembersInjector<PostFragment> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PostFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // get() runs once per injection, so whether the fragment receives a shared or a fresh
    // NullPresenter depends on how the binding behind this provider is scoped.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
