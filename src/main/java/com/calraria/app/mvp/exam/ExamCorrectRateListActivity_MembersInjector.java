/*
 * Fills the injectable fields of an ExamCorrectRateListActivity after the activity object already
 * exists. The constructor only stores five providers. injectMembers then asks each provider for
 * one value and hands it to the matching static setter in MVPBaseActivity_MembersInjector, so all
 * fields the activity inherits from its MVP base activity are set in one pass. The presenter
 * supplied here is an ExamCorrectRatePresenter, built by whatever provider the component binds.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamCorrectRateListActivity_MembersInjector implements MembersInjector<ExamCorrectRateListActivity> {
  /**
   * Whether repeated injections share one presenter or get new ones depends on the scope of the
   * provider passed in, not on this class.
   */
  private final Provider<ExamCorrectRatePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the ActivityStack. It is stored like the others and read only inside injectMembers.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public ExamCorrectRateListActivity_MembersInjector(
      Provider<ExamCorrectRatePresenter> presenterProvider,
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
   * Only wraps the five providers. No provider is called until injectMembers runs, so an unbound
   * or failing dependency shows up at injection time, not here.
   */
  public static MembersInjector<ExamCorrectRateListActivity> create(
      Provider<ExamCorrectRatePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ExamCorrectRateListActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ExamCorrectRateListActivity instance) {
    // Each get is called once per injection, in this fixed order: presenter, activity injector,
    // fragment injector, support fragment injector, activity stack. Injecting the same activity
    // twice calls every provider again.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
