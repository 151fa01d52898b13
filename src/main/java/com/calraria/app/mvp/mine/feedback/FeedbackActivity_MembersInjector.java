/*
 * Sets the dependencies of a FeedbackActivity through Dagger's MembersInjector interface. It has
 * the same shape as the fans-screen injectors, but its presenter provider yields a
 * FeedbackPresenter. The five providers are stored at construction or by create. injectMembers
 * resolves each one once and passes the result, together with the activity, to the matching static
 * setter in MVPBaseActivity_MembersInjector. The order is presenter, activity injector,
 * androidx-fragment injector, framework-fragment injector, then activity stack.
 */
package com.calraria.app.mvp.mine.feedback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector
    implements MembersInjector<FeedbackActivity> {
  /**
   * The presenter is resolved from this provider on every injectMembers call, so the
   * FeedbackPresenter the activity gets follows that binding's scope.
   */
  private final Provider<FeedbackPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    this.presenterProvider = presenterProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.activityStackProvider = activityStackProvider;
  }

  /**
   * Equivalent to calling the constructor with the same five providers; nothing is resolved or
   * validated until injection.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new FeedbackActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null provider fails here with a NullPointerException. Calling injectMembers again
    // overwrites the members with newly resolved values.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(
        instance, activityStackProvider.get());
  }
}
