/*
 * Injects a LiveDetailChatFragment through the two setters of MVPBaseFragment_MembersInjector. It
 * supplies a LiveDetailNullPresenter with a String type argument and a dispatching injector for
 * androidx child fragments. The providers are stored at construction and read only when
 * injectMembers runs.
 */
package com.calraria.app.mvp.live;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveDetailChatFragment_MembersInjector implements MembersInjector<LiveDetailChatFragment> {
  private final Provider<LiveDetailNullPresenter<String>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LiveDetailChatFragment_MembersInjector(
      Provider<LiveDetailNullPresenter<String>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LiveDetailChatFragment> create(
      Provider<LiveDetailNullPresenter<String>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LiveDetailChatFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveDetailChatFragment instance) {
    // Both providers are read again on every call, so a second injection of the same fragment
    // receives whatever the providers return at that time. The presenter is set before the
    // child-fragment injector.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
