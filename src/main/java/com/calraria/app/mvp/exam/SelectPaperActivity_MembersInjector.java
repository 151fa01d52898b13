/*
 * Fills the injectable fields of a SelectPaperActivity from five providers captured when the
 * injector is built. The constructor or create only stores a provider for the
 * SelectPaperPresenter, the three DispatchingAndroidInjector dispatchers and the ActivityStack,
 * and fetches nothing yet. When injectMembers runs, it calls get on each provider and hands the
 * result, with the activity, to the matching static helper of MVPBaseActivity_MembersInjector.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectPaperActivity_MembersInjector implements MembersInjector<SelectPaperActivity> {
  private final Provider<SelectPaperPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  /**
   * Keeps the providers exactly as passed, with no null check, so a null provider surfaces only
   * later as a NullPointerException when injectMembers calls get on it.
   */
  public SelectPaperActivity_MembersInjector(Provider<SelectPaperPresenter> presenterProvider,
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
   * Builds a new injector on each call and returns it as the MembersInjector interface type.
   */
  public static MembersInjector<SelectPaperActivity> create(
      Provider<SelectPaperPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new SelectPaperActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(SelectPaperActivity instance) {
    // Each call does one get per provider. Whether activities share a presenter or ActivityStack
    // therefore depends on how each provider is bound. If a get or helper throws, the fields set
    // by earlier lines stay set and the later lines are skipped.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
