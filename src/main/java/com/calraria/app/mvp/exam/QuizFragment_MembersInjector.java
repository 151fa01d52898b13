/*
 * Fills the injected fields of a QuizFragment from two providers kept since construction. Neither
 * provider is resolved until injectMembers runs. That method then takes one presenter and one
 * child-fragment injector and passes each, with the fragment, to the matching static helper of
 * MVPBaseFragment_MembersInjector.
 */
package com.calraria.app.mvp.exam;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<QuizPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public QuizFragment_MembersInjector(Provider<QuizPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<QuizPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new QuizFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  /**
   * Both providers are asked again on every call, the presenter first. If the presenter provider
   * throws, the child-fragment injector is never fetched or set.
   */
  @Override
  public void injectMembers(QuizFragment instance) {
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
