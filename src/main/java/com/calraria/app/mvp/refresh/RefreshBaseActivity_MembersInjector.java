/*
 * Fills the injected members of a generic RefreshBaseActivity. The five providers are stored at
 * construction and read only when injectMembers runs. injectMembers hands each resolved value to
 * the matching static setter on MVPBaseActivity_MembersInjector, so this class only decides where
 * each value comes from. The type parameters carry the presenter type P and its view V through, so
 * one injector class can serve any RefreshBasePresenter and view pairing.
 */
package com.calraria.app.mvp.refresh;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefreshBaseActivity_MembersInjector<T, ITEM, V extends RefreshContract.View<ITEM>, P extends RefreshBasePresenter<T, ITEM, V>>
        implements MembersInjector<RefreshBaseActivity<T, ITEM, V, P>> {
    /**
     * Typed to P, so any presenter matching the bound view type can be supplied. It is kept
     * unresolved and asked for a value once per injectMembers call.
     */
    private final Provider<P> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

    private final Provider<ActivityStack> activityStackProvider;

    /**
     * Only stores the providers and resolves nothing, so building this injector never constructs a
     * presenter or an ActivityStack.
     */
    public RefreshBaseActivity_MembersInjector(
            Provider<P> presenterProvider,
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
     * Behaves exactly like the constructor but returns the MembersInjector interface type; the
     * four type arguments are fixed by the caller's context.
     */
    public static <T, ITEM, V extends RefreshContract.View<ITEM>,
            P extends RefreshBasePresenter<T, ITEM, V>>
    MembersInjector<RefreshBaseActivity<T, ITEM, V, P>> create(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<ActivityStack> activityStackProvider) {
        return new RefreshBaseActivity_MembersInjector<T, ITEM, V, P>(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
    }

    @Override
    public void injectMembers(RefreshBaseActivity<T, ITEM, V, P> instance) {
        // Each provider's get() is called exactly once per injectMembers call, in this order. If
        // one throws, the members already set keep their values and the later ones stay
        // unassigned.
        MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseActivity_MembersInjector.injectActivityInjector(
                instance, activityInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        // The ActivityStack is assigned last, so it is set only after every injector above has
        // been assigned without error.
        MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
    }
}
