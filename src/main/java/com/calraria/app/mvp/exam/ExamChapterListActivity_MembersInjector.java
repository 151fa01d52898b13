/*
 * Injects an ExamChapterListActivity. Five providers are stored at construction, and injectMembers
 * resolves each in turn and writes the result through MVPBaseActivity_MembersInjector. The
 * presenter type is ExamChapterPresenter, which needs both an exam repo and a search repo. Because
 * nothing is cached here, each injectMembers call triggers five new provider lookups.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExamChapterListActivity_MembersInjector implements MembersInjector<ExamChapterListActivity> {
  /**
   * Provides the ExamChapterPresenter that becomes the activity's presenter.
   */
  private final Provider<ExamChapterPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Carries the platform android.app.Fragment injector, not the androidx one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public ExamChapterListActivity_MembersInjector(Provider<ExamChapterPresenter> presenterProvider,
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
   * Same as calling the constructor, but typed as MembersInjector.
   */
  public static MembersInjector<ExamChapterListActivity> create(Provider<ExamChapterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ExamChapterListActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ExamChapterListActivity instance) {
    // No null checks are done before the writes; a provider that throws partway leaves the
    // activity partly injected.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
