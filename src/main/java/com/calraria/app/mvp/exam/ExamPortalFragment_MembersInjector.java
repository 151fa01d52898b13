/*
 * Fills the two injectable fields an ExamPortalFragment inherits from its MVP base fragment. Both
 * providers are saved at construction. injectMembers fetches the presenter first, then the child
 * fragment injector, and passes each to its static setter in MVPBaseFragment_MembersInjector.
 * Unlike the activity injectors, no activity injector or ActivityStack is involved.
 */
package com.calraria.app.mvp.exam;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamPortalFragment_MembersInjector implements MembersInjector<ExamPortalFragment> {
  private final Provider<ExamPortalPresenter> presenterProvider;

  /**
   * Supplies the injector that the fragment's own child fragments can use for their injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ExamPortalFragment_MembersInjector(Provider<ExamPortalPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Only stores the providers. Neither is called until injectMembers runs.
   */
  public static MembersInjector<ExamPortalFragment> create(
      Provider<ExamPortalPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ExamPortalFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ExamPortalFragment instance) {
    // Each injection calls both providers again, so re-injecting a fragment may give it a
    // different presenter if the provider is unscoped.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
