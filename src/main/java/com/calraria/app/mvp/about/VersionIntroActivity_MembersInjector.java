/*
 * Injects a VersionIntroActivity the same way the base activity injector does, calling its public
 * static setters, because every target field is inherited from MVPBaseActivity. The presenter
 * comes from a VersionIntroPresenter provider, so the activity's presenter type parameter must
 * accept that class. The remaining providers supply the activity injector, the androidx and
 * platform fragment injectors, and the ActivityStack.
 */
package com.calraria.app.mvp.about;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VersionIntroActivity_MembersInjector implements MembersInjector<VersionIntroActivity> {
  private final Provider<VersionIntroPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Holds the injector for platform android.app.Fragment; the support name is kept only because it
   * matches the base injector's field and setter.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public VersionIntroActivity_MembersInjector(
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
   * The providers are stored as given; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<VersionIntroActivity> create(
      Provider<VersionIntroPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new VersionIntroActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(VersionIntroActivity instance) {
    // The presenter is assigned first, then the three injectors, then the activity stack. One
    // get() is made per provider for each activity instance.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
