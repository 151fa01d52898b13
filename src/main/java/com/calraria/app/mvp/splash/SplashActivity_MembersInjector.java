/*
 * Fills the injectable members of a SplashActivity from six providers. Five members go through the
 * shared MVPBaseActivity_MembersInjector helpers, as in the shop injectors: the presenter, the
 * activity, fragment and support-fragment injectors, and the activity stack. The sixth, an
 * RxErrHandler, is a field of SplashActivity itself, so this class sets it through its own static
 * injectRxErrHandler. injectMembers drives the whole sequence and reads each provider once per
 * call.
 */
package com.calraria.app.mvp.splash;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.RxErrHandler;
import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
    supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * The only provider here with no matching base-class helper. It feeds the rxErrHandler field
     * that SplashActivity declares for itself.
     */
    private final Provider<RxErrHandler> rxErrHandlerProvider;

    /**
     * The parameter order matches create and the field assignments. The constructor calls no
     * provider.
     */
    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider, Provider<RxErrHandler> rxErrHandlerProvider) {
        this.presenterProvider = presenterProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.activityStackProvider = activityStackProvider;
        this.rxErrHandlerProvider = rxErrHandlerProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider, Provider<RxErrHandler> rxErrHandlerProvider) {
        return new SplashActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider, rxErrHandlerProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The base-class members are assigned before the splash-specific handler. A failure in any
        // earlier provider therefore leaves rxErrHandler unset.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
        injectRxErrHandler(instance, rxErrHandlerProvider.get());
    }

    /**
     * Writes the field directly, so SplashActivity's rxErrHandler cannot be private. Being static,
     * it lets a caller set the handler on an activity without building a full injector. A null
     * argument is stored as given.
     */
    public static void injectRxErrHandler(SplashActivity instance, RxErrHandler rxErrHandler) {
        instance.rxErrHandler = rxErrHandler;
    }
}
