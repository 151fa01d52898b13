/*
 * Injects an AboutActivity by reusing the static field setters of MVPBaseActivity_MembersInjector,
 * because the target fields are declared on the base activity. The presenter provider is typed to
 * VersionIntroPresenter, so this only compiles while AboutActivity's presenter type accepts that
 * class. The other four providers fill the dependency injectors and the activity stack in the same
 * order the base injector uses.
 */
package com.calraria.app.mvp.about;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<VersionIntroPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * This provider is for platform android.app.Fragment, although the field carries the support
   * name, and it is passed to injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public AboutActivity_MembersInjector(
      Provider<VersionIntroPresenter> presenterProvider,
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
   * The argument order must match the constructor: presenter, activity, androidx fragment,
   * platform fragment, activity stack.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<VersionIntroPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new AboutActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Each provider is asked for a value on every injection. Reordering these calls changes when
    // each dependency is obtained, but not which field it ends up in.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
