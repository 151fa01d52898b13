/*
 * Injects ServiceInfoComfireActivity with a NullPresenter and the same dispatching injectors and
 * ActivityStack as the other activity injectors here. It does this through the static setters on
 * MVPBaseActivity_MembersInjector. Using NullPresenter keeps the activity on the common MVP
 * injection path even though it has no screen-specific presenter type. The providers are held
 * unresolved until injectMembers runs.
 */
package com.calraria.app.mvp.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceInfoComfireActivity_MembersInjector
        implements MembersInjector<ServiceInfoComfireActivity> {
    /**
     * Typed to NullPresenter; it is still resolved and assigned like any other presenter, so the
     * activity's presenter member is filled.
     */
    private final Provider<NullPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * Only stores the five providers; no value is fetched until injectMembers.
     */
    public ServiceInfoComfireActivity_MembersInjector(
            Provider<NullPresenter> presenterProvider,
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
     * Behaves exactly like the constructor but exposes only the MembersInjector interface.
     */
    public static MembersInjector<ServiceInfoComfireActivity>
            create(
            Provider<NullPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<ActivityStack> activityStackProvider) {
        return new ServiceInfoComfireActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }

    @Override
    public void injectMembers(ServiceInfoComfireActivity instance) {
        // Each provider's get() is called once per call, in this order. A throwing provider leaves
        // every member after it unassigned.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(
                instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        // The ActivityStack is set last, after all three dispatching injectors.
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    }
}
