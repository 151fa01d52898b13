/*
 * Supplies a CommentDialogActivity's dependencies when Dagger asks for it. Five providers are
 * fixed at construction: the CommentPresenter, three DispatchingAndroidInjector variants and the
 * ActivityStack. Each injectMembers call asks every provider once, in declaration order, and
 * passes each value with the activity to the matching MVPBaseActivity_MembersInjector helper.
 * Because all five helpers live on the base activity's injector, a change to the base class's
 * injectable members has to be mirrored here.
 */
package com.calraria.app.mvp.home.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentDialogActivity_MembersInjector implements MembersInjector<CommentDialogActivity> {
  /**
   * This is the only provider typed for this screen; the other four have the same types in every
   * activity injector in this package tree.
   */
  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Typed for androidx.fragment.app.Fragment; its value goes to injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for the platform android.app.Fragment; its value goes to injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CommentDialogActivity_MembersInjector(Provider<CommentPresenter> presenterProvider,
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
   * Takes the same five providers, in the same order, as the constructor and returns the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<CommentDialogActivity> create(
      Provider<CommentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CommentDialogActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CommentDialogActivity instance) {
    // The calls run top to bottom; if any provider's get() throws, the helpers after it are not
    // called for this instance.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The ActivityStack is fetched on every injection; whether it is shared across activities
    // depends on its binding.
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
