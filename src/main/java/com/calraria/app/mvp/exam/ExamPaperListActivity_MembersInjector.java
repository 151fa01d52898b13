/*
 * Fills the injectable fields of an ExamPaperListActivity after it is constructed. The constructor
 * records five providers. injectMembers fetches one value from each and routes it through the
 * static setters of MVPBaseActivity_MembersInjector, covering the presenter, the activity,
 * fragment and support fragment injectors, and the ActivityStack held by the MVP base activity.
 * The presenter supplied is an ExamPaperPresenter.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamPaperListActivity_MembersInjector implements MembersInjector<ExamPaperListActivity> {
  /**
   * Scope is set by the provider passed in. This class just calls get on it during each injection.
   */
  private final Provider<ExamPaperPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Like the other providers, it is stored untouched until injectMembers asks it for a value.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public ExamPaperListActivity_MembersInjector(
      Provider<ExamPaperPresenter> presenterProvider,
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
   * Returns a new injector around the given providers. Nothing is resolved at this point.
   */
  public static MembersInjector<ExamPaperListActivity> create(
      Provider<ExamPaperPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ExamPaperListActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ExamPaperListActivity instance) {
    // One get per provider per call, in the order presenter, activity injector, fragment injector,
    // support fragment injector, activity stack. Repeated injection repeats every lookup.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
