/*
 * Injects a LiveDetailIntroductionFragment through the two setters of
 * MVPBaseFragment_MembersInjector. It supplies a LiveDetailNullPresenter with a String type
 * argument and a dispatching injector for androidx child fragments. The providers are kept from
 * construction and resolved only inside injectMembers.
 */
package com.calraria.app.mvp.live;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveDetailIntroductionFragment_MembersInjector implements MembersInjector<LiveDetailIntroductionFragment> {
  private final Provider<LiveDetailNullPresenter<String>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LiveDetailIntroductionFragment_MembersInjector(
      Provider<LiveDetailNullPresenter<String>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LiveDetailIntroductionFragment> create(
      Provider<LiveDetailNullPresenter<String>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LiveDetailIntroductionFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveDetailIntroductionFragment instance) {
    // Both providers are resolved on every call, so repeated injection hands over whatever they
    // return at that moment. The presenter is set before the child-fragment injector.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
