/*
 * Injects a LiveDetailRecordFragment through the two setters of MVPBaseFragment_MembersInjector.
 * It supplies a LiveDetailNullPresenter whose type argument is a list of LiveDetailDto.Relook, and
 * a dispatching injector for androidx child fragments. The providers are held from construction
 * and resolved only when injectMembers runs.
 */
package com.calraria.app.mvp.live;

import androidx.fragment.app.Fragment;

import com.calraria.app.dto.LiveDetailDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveDetailRecordFragment_MembersInjector implements MembersInjector<LiveDetailRecordFragment> {
  /**
   * The wildcard lets the presenter's type argument be a list whose elements are
   * LiveDetailDto.Relook or any subtype of it.
   */
  private final Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Relook>>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LiveDetailRecordFragment_MembersInjector(
      Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Relook>>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LiveDetailRecordFragment> create(
      Provider<LiveDetailNullPresenter<List<? extends LiveDetailDto.Relook>>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new LiveDetailRecordFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveDetailRecordFragment instance) {
    // Both providers are resolved anew on each call. The presenter is set before the
    // child-fragment injector.
    MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
