/*
 * Fills the two injectable members of a UserCenterFragment: a MinePresenter and a dispatching
 * injector for androidx child fragments. Each injectMembers call asks both stored providers for a
 * value, so a new MinePresenter is built through its factory whenever that provider creates one.
 */
package com.calraria.app.mvp.mine;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UserCenterFragment_MembersInjector(
      Provider<MinePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<MinePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UserCenterFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // The presenter goes in before the child-fragment injector, so a failure while building the
    // presenter leaves both members unset.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
