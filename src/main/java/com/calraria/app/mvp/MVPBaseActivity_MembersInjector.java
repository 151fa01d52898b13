/*
 * A Dagger MembersInjector for MVPBaseActivity. It keeps five providers, and injectMembers takes
 * one object from each and writes it into the activity's fields through static setters. The writes
 * happen in a fixed order: presenter, activity injector, androidx fragment injector, platform
 * fragment injector, then the activity stack. The static setters are public so that injectors for
 * concrete subclasses can fill these inherited fields without creating this injector.
 */
package com.calraria.app.mvp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.architecture.ActivityStack;
import com.calraria.architecture.mvp.BaseView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MVPBaseActivity_MembersInjector<STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> implements MembersInjector<MVPBaseActivity<STATE, V, P>> {
    /**
     * Despite its name, this provider supplies the injector for platform android.app.Fragment,
     * while fragmentInjectorProvider supplies the androidx one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<P> presenterProvider;
    private final Provider<ActivityStack> activityStackProvider;


    /**
     * The parameter order differs from the order the fields are declared in. Callers must pass the
     * presenter first and the activity stack last.
     */
    public MVPBaseActivity_MembersInjector(Provider<P> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        this.presenterProvider = presenterProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.activityStackProvider = activityStackProvider;
    }

    /**
     * The parameter androidInjectorProvider is stored as the activity injector provider.
     */
    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> MembersInjector<MVPBaseActivity<STATE, V, P>> create(Provider<P> presenterProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider, Provider<ActivityStack> activityStackProvider) {
        return new MVPBaseActivity_MembersInjector<>(presenterProvider, androidInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }


    @Override
    public void injectMembers(MVPBaseActivity<STATE, V, P> instance) {
        // get() is called once on each provider per injection. Whether that returns a new object
        // or a shared one depends on how each provider is bound.
        injectPresenter(instance, presenterProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectActivityStack(instance, activityStackProvider.get());
    }

    /**
     * Assigns the field directly, so presenter and the other target fields must be visible from
     * this package.
     */
    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> void injectPresenter(MVPBaseActivity<STATE, V, P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> void injectActivityInjector(MVPBaseActivity<STATE, V, P> instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> void injectFragmentInjector(MVPBaseActivity<STATE, V, P> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> void injectSupportFragmentInjector(MVPBaseActivity<STATE, V, P> instance, DispatchingAndroidInjector<android.app.Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static <STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>> void injectActivityStack(MVPBaseActivity<STATE, V, P> instance, ActivityStack activityStack) {
        instance.activityStack = activityStack;
    }
}
