/*
 * Fills the injectable members of a ShopActivity from five providers handed in at construction.
 * You get an injector through create or the constructor, then call injectMembers once per activity
 * instance. Each call reads every provider once and passes the value, with the activity, to the
 * static helpers of MVPBaseActivity_MembersInjector. All five members therefore go through the
 * shared base-activity injector, and the only state here is the set of providers.
 */
package com.calraria.app.mvp.shop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
    /**
     * Supplies the presenter. injectMembers calls get on every run, so whether activities share
     * one presenter depends on the binding behind this provider, not on this class.
     */
    private final Provider<ShopPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
    supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * Only stores the provider references. No dependency is resolved until injectMembers runs.
     */
    public ShopActivity_MembersInjector(Provider<ShopPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        this.presenterProvider = presenterProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.activityStackProvider = activityStackProvider;
    }

    /**
     * Does the same as the constructor and caches nothing, so each call returns a separate
     * injector around the given providers.
     */
    public static MembersInjector<ShopActivity> create(Provider<ShopPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        return new ShopActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }

    @Override
    public void injectMembers(ShopActivity instance) {
        // Members are set in a fixed order, from the presenter to the activity stack. Java
        // evaluates each provider call just before its helper call, so if a provider throws, the
        // members after it stay unassigned.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    }
}
