/*
 * Fills the injectable fields of an ExamTestPointListActivity after it is created. The constructor
 * keeps five providers. injectMembers resolves each once and passes it to the static setters of
 * MVPBaseActivity_MembersInjector, which set the presenter, the three Android injectors and the
 * ActivityStack inherited from the MVP base activity. The presenter supplied to this activity is
 * an ExamChapterPresenter.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamTestPointListActivity_MembersInjector implements MembersInjector<ExamTestPointListActivity> {
  /**
   * The presenter type here is ExamChapterPresenter. Any change to the activity's presenter type
   * must be matched by this field and the create parameters.
   */
  private final Provider<ExamChapterPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Read only inside injectMembers, like the other four providers.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public ExamTestPointListActivity_MembersInjector(
      Provider<ExamChapterPresenter> presenterProvider,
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
   * Only wraps the providers. Nothing is built until injection.
   */
  public static MembersInjector<ExamTestPointListActivity> create(
      Provider<ExamChapterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ExamTestPointListActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ExamTestPointListActivity instance) {
    // Presenter first, then the activity, fragment and support fragment injectors, then the
    // activity stack. Each call to injectMembers repeats all five lookups.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
