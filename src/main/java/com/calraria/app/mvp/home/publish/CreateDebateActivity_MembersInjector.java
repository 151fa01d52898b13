/*
 * Supplies a CreateDebateActivity's dependencies when Dagger asks for it. Construction stores a
 * CreateDebatePresenter provider, androidx and platform Fragment dispatchers, an Activity
 * dispatcher and an ActivityStack provider. injectMembers asks each provider once, in that order,
 * and passes each value with the activity to the matching MVPBaseActivity_MembersInjector helper.
 * Only the presenter type sets this apart from the other publish-screen activity injectors.
 */
package com.calraria.app.mvp.home.publish;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateDebateActivity_MembersInjector implements MembersInjector<CreateDebateActivity> {
  /**
   * The only provider typed for this screen; the presenter it yields comes from
   * CreateDebatePresenter_Factory or another binding for that type.
   */
  private final Provider<CreateDebatePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Typed for androidx.fragment.app.Fragment and passed to injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for the platform android.app.Fragment and passed to injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CreateDebateActivity_MembersInjector(Provider<CreateDebatePresenter> presenterProvider,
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
   * Returns the injector through the MembersInjector interface; the arguments follow the
   * constructor's order.
   */
  public static MembersInjector<CreateDebateActivity> create(
      Provider<CreateDebatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CreateDebateActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CreateDebateActivity instance) {
    // The presenter is handed over first; an exception from any get() stops the calls that follow
    // it.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The ActivityStack is fetched last, after all three dispatchers have been handed over.
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
