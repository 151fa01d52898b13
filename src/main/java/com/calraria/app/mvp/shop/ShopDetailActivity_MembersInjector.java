/*
 * Fills the injectable members of a ShopDetailActivity from the same five provider types as the
 * ShopActivity injector. It takes a ShopPresenter, not a presenter type of its own. You build an
 * injector with create or the constructor and call injectMembers for each activity instance. That
 * call reads each provider once and routes every value through the static
 * MVPBaseActivity_MembersInjector helpers. The class keeps no state besides its providers.
 */
package com.calraria.app.mvp.shop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
    /**
     * ShopActivity's injector also takes a ShopPresenter. Whether the two screens get the same
     * presenter instance is decided by this provider's binding.
     */
    private final Provider<ShopPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
    supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * Only captures the five references. Nothing is fetched until injectMembers.
     */
    public ShopDetailActivity_MembersInjector(Provider<ShopPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        this.presenterProvider = presenterProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.activityStackProvider = activityStackProvider;
    }

    /**
     * Returns a new injector on every call and wraps the given providers unchanged.
     */
    public static MembersInjector<ShopDetailActivity> create(Provider<ShopPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        return new ShopDetailActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }

    @Override
    public void injectMembers(ShopDetailActivity instance) {
        // Each provider is read once per injectMembers call, so injecting the same activity twice
        // hands it a second set of values. A provider that throws leaves the later members in this
        // sequence unassigned.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    }
}
