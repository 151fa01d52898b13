/*
 * Fills the injectable fields of an ExamPaperDetailActivity once the activity has been created.
 * The five providers are kept from construction. injectMembers reads each one exactly once and
 * passes the value to the corresponding static setter of MVPBaseActivity_MembersInjector, so the
 * presenter, the three Android injectors and the ActivityStack inherited from the MVP base
 * activity are all set together. The presenter type bound here is ExamPaperDetailPresenter.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamPaperDetailActivity_MembersInjector implements MembersInjector<ExamPaperDetailActivity> {
  /**
   * Its scope decides whether two injected activities end up holding the same presenter object.
   */
  private final Provider<ExamPaperDetailPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Read only during injectMembers. Storing the provider rather than a value lets each injection
   * fetch it anew.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public ExamPaperDetailActivity_MembersInjector(
      Provider<ExamPaperDetailPresenter> presenterProvider,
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
   * Wraps the providers without calling them, so creating the injector never builds a presenter or
   * repository.
   */
  public static MembersInjector<ExamPaperDetailActivity> create(
      Provider<ExamPaperDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ExamPaperDetailActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ExamPaperDetailActivity instance) {
    // The order is fixed: presenter, activity injector, fragment injector, support fragment
    // injector, activity stack. If a provider throws, the setters after it are not reached for
    // this instance.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
