/*
 * Fills a CorrectBookActivity's five injected fields, all declared on MVPBaseActivity. It keeps
 * one Provider per field. Nothing is fetched when the injector is built through create or the
 * constructor; on injectMembers each provider's value goes to the matching static setter in
 * MVPBaseActivity_MembersInjector. MVPBaseActivity.onCreate calls AndroidInjection.inject before
 * anything uses these fields, so the presenter and activityStack are set by the time onCreate
 * needs them.
 */
package com.calraria.app.mvp.exam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a CorrectBookActivity by passing each provided value to the matching setter on the base
 * activity's injector.
 */
public final class CorrectBookActivity_MembersInjector implements MembersInjector<CorrectBookActivity> {
  /**
   * Its value becomes the base activity's presenter, which gets initState and attachView in
   * onCreate.
   */
  private final Provider<CorrectBookPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * This provider is typed for the platform android.app.Fragment. fragmentInjectorProvider above
   * serves androidx fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the stack that onCreate adds the activity to and onDestroy removes it from.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public CorrectBookActivity_MembersInjector(
      Provider<CorrectBookPresenter> presenterProvider,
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

  public static MembersInjector<CorrectBookActivity> create(
      Provider<CorrectBookPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    // Keeps no cache: each call builds a new injector over the same providers.
    return new CorrectBookActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CorrectBookActivity instance) {
    // Each provider is called once, in this order. If one throws, the members set before it stay
    // set and the later ones are left untouched.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // The fields cross over. This androidx injector goes into fragmentInjector, which the activity
    // returns from supportFragmentInjector(). The platform injector on the next line goes into
    // supportFragmentInjector, which fragmentInjector() returns.
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
