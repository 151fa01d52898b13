/*
 * Fills the two injected members of a generic RefreshBaseFragment, its presenter and its
 * child-fragment injector. It passes values from stored providers to the static setters on
 * MVPBaseFragment_MembersInjector. Nothing is fetched until injectMembers runs, and each run asks
 * both providers again.
 */
package com.calraria.app.mvp.refresh;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefreshBaseFragment_MembersInjector<T, ITEM, V extends RefreshContract.View<ITEM>, P extends RefreshBasePresenter<T, ITEM, V>>
        implements MembersInjector<RefreshBaseFragment<T, ITEM, V, P>> {
    /**
     * Typed to P, so the fragment receives the concrete presenter its subclass declares and needs
     * no cast.
     */
    private final Provider<P> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    public RefreshBaseFragment_MembersInjector(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static <T, ITEM, V extends RefreshContract.View<ITEM>,
            P extends RefreshBasePresenter<T, ITEM, V>>
    MembersInjector<RefreshBaseFragment<T, ITEM, V, P>> create(
            Provider<P> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        return new RefreshBaseFragment_MembersInjector<T, ITEM, V, P>(presenterProvider, childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(RefreshBaseFragment<T, ITEM, V, P> instance) {
        // The presenter is set before the child-fragment injector. If presenterProvider.get()
        // throws, neither member is assigned.
        MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
    }
}
