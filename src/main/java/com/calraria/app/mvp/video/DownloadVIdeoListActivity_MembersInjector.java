/*
 * Fills the injectable members of a DownloadVIdeoListActivity: a VideoPresenter, the activity and
 * fragment dispatching injectors, and the ActivityStack. Building the injector only captures the
 * five providers. A later injectMembers call reads each provider once and routes each value
 * through a static setter on MVPBaseActivity_MembersInjector. The same injector can be reused
 * across instances, since it holds no per-activity state, only providers.
 */
package com.calraria.app.mvp.video;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadVIdeoListActivity_MembersInjector implements MembersInjector<DownloadVIdeoListActivity> {

  /**
   * Yields the VideoPresenter set as this list activity's presenter; the same presenter type also
   * serves the other video activities.
   */
  private final Provider<VideoPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Injector for the framework android.app.Fragment type, kept separate from the androidx one in
   * fragmentInjectorProvider.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public DownloadVIdeoListActivity_MembersInjector(Provider<VideoPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    this.presenterProvider = presenterProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.activityStackProvider = activityStackProvider;
  }

  /**
   * Equivalent to the constructor; the return type exposes only MembersInjector.
   */
  public static MembersInjector<DownloadVIdeoListActivity> create(
      Provider<VideoPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new DownloadVIdeoListActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(DownloadVIdeoListActivity instance) {
    // The steps run in a fixed order, with each get called right before its setter. If one throws,
    // the members assigned before it keep their values and the later ones, ending with the
    // activity stack, stay unassigned.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
