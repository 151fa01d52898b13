/*
 * Fills the injected fields of an ExamsFragment from two providers kept since construction. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs. That method then pulls one presenter and one child-fragment injector and passes each,
 * together with the fragment, to the matching static helper of MVPBaseFragment_MembersInjector.
 */
package com.calraria.app.mvp.exam;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamsFragment_MembersInjector implements MembersInjector<ExamsFragment> {
  private final Provider<ExamsPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ExamsFragment_MembersInjector(Provider<ExamsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ExamsFragment> create(Provider<ExamsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ExamsFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  /**
   * Every call asks both providers again, so injecting two fragments means two get() calls on each
   * provider. The presenter is handed over before the child-fragment injector.
   */
  @Override
  public void injectMembers(ExamsFragment instance) {
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
