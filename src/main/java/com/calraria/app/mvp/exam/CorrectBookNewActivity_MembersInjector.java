/*
 * Fills the fields of a CorrectBookNewActivity once it is created. The constructor or create keeps
 * five providers; injectMembers resolves them in a fixed order and writes each result through the
 * static setters of MVPBaseActivity_MembersInjector. The presenter is a CorrectBookNewPresenter,
 * which CorrectBookNewPresenter_Factory in this package builds from an ExamRepoImpl. No value is
 * kept between calls.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CorrectBookNewActivity_MembersInjector implements MembersInjector<CorrectBookNewActivity> {
  /**
   * Source of the CorrectBookNewPresenter written into the activity's presenter field.
   */
  private final Provider<CorrectBookNewPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Holds the platform android.app.Fragment injector; fragmentInjectorProvider holds the androidx
   * one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CorrectBookNewActivity_MembersInjector(Provider<CorrectBookNewPresenter> presenterProvider,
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
   * Equivalent to the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<CorrectBookNewActivity> create(Provider<CorrectBookNewPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CorrectBookNewActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CorrectBookNewActivity instance) {
    // Order is presenter, activity injector, fragment injectors, then ActivityStack; if a provider
    // throws, earlier fields stay written and later ones do not.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
