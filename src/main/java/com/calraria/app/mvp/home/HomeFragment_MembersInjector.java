/*
 * Supplies a HomeFragment's dependencies when Dagger asks for it. The two providers are fixed at
 * construction, and each injectMembers call takes one value from each and passes it, with the
 * fragment, to the MVPBaseFragment_MembersInjector helpers.
 */
package com.calraria.app.mvp.home;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
import com.calraria.app.mvp.NullPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public HomeFragment_MembersInjector(Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Does the same as the constructor, but returns the result as the MembersInjector interface
   * type.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter is handed over first; if its provider throws, the child-fragment injector
    // below is never fetched or handed over.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
