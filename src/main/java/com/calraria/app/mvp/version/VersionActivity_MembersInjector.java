/*
 * Fills the injectable members of a VersionActivity: its VersionPresenter, three dispatching
 * injectors and the ActivityStack. The constructor and create only keep the providers. Values are
 * pulled when injectMembers runs, one get per provider per call, and each value is passed to a
 * static setter on MVPBaseActivity_MembersInjector. Because of that, one injector object can serve
 * any number of activity instances, and each instance gets whatever its providers return at that
 * moment.
 */
package com.calraria.app.mvp.version;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {

  /**
   * Source of the VersionPresenter that is set as the activity's presenter.
   */
  private final Provider<VersionPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the injector for framework android.app.Fragment types, not for androidx Fragment; the
   * androidx one comes from fragmentInjectorProvider.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public VersionActivity_MembersInjector(Provider<VersionPresenter> presenterProvider,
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
   * Same as calling the constructor, but the result is returned as a MembersInjector.
   */
  public static MembersInjector<VersionActivity> create(
      Provider<VersionPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new VersionActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(VersionActivity instance) {
    // The order is fixed: presenter, activity injector, androidx fragment injector, framework
    // fragment injector, activity stack. A failing get stops the sequence, so earlier members
    // remain set and later ones do not.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
