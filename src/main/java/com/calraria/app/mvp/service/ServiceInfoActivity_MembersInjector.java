/*
 * Injects ServiceInfoActivity with a ServiceInfoPresenter and the base activity members: three
 * dispatching injectors and the ActivityStack. Each member goes through the static setters on
 * MVPBaseActivity_MembersInjector. If presenterProvider is backed by ServiceInfoPresenter_Factory,
 * resolving it also builds that presenter's four repositories, so the presenter step can be the
 * most expensive one here.
 */
package com.calraria.app.mvp.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceInfoActivity_MembersInjector
        implements MembersInjector<ServiceInfoActivity> {
    /**
     * Resolved once per injectMembers call, before any of the other members.
     */
    private final Provider<ServiceInfoPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * Only stores the providers. None of them is resolved until injectMembers runs, so a missing
     * dependency surfaces there rather than here.
     */
    public ServiceInfoActivity_MembersInjector(
            Provider<ServiceInfoPresenter> presenterProvider,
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
     * Same result as calling the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<ServiceInfoActivity>
            create(
            Provider<ServiceInfoPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<ActivityStack> activityStackProvider) {
        return new ServiceInfoActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }

    @Override
    public void injectMembers(ServiceInfoActivity instance) {
        // The order is presenter, then the three injectors, then the ActivityStack; each provider
        // is asked exactly once per call.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(
                instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        // Assigned last, so the ActivityStack member is set only if every earlier get() succeeded.
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    }
}
