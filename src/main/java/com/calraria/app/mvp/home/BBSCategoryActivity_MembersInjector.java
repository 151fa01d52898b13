/*
 * Injects a BBSCategoryActivity from five providers kept in final fields. The presenter comes from
 * a NullPresenter provider; the others supply three DispatchingAndroidInjector dispatchers and the
 * ActivityStack. Creating the injector stores the providers without fetching anything.
 * injectMembers fetches each value with get and forwards it, alongside the activity, to the
 * corresponding static helper of MVPBaseActivity_MembersInjector, so the fields written are those
 * the base activity declares.
 */
package com.calraria.app.mvp.home;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BBSCategoryActivity_MembersInjector implements MembersInjector<BBSCategoryActivity> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  /**
   * Assigns the providers as given. Nothing is validated here, so a null provider fails only when
   * injectMembers calls get.
   */
  public BBSCategoryActivity_MembersInjector(Provider<NullPresenter> presenterProvider,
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
   * Constructs and returns a new injector on every call, typed by the MembersInjector interface.
   */
  public static MembersInjector<BBSCategoryActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new BBSCategoryActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(BBSCategoryActivity instance) {
    // One get per provider happens on each injection, so instance sharing follows each provider's
    // binding. Because the steps run in order, an exception stops the remaining assignments and
    // keeps the ones already done.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
