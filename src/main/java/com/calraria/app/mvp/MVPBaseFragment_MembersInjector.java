/*
 * A Dagger MembersInjector for MVPBaseFragment. It holds two providers. Each call to injectMembers
 * takes one value from each provider and assigns it to the fragment's presenter field and then its
 * childFragmentInjector field. The public static setters let code inject a single field with a
 * value it already has.
 */
package com.calraria.app.mvp;

import androidx.fragment.app.Fragment;

import com.calraria.architecture.mvp.BaseView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MVPBaseFragment_MembersInjector<VO, V extends BaseView, T extends BasePresenterImpl<VO, V>> implements MembersInjector<MVPBaseFragment<VO, V, T>> {
    private final Provider<T> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public MVPBaseFragment_MembersInjector(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static <VO, V extends BaseView, T extends BasePresenterImpl<VO, V>> MembersInjector<MVPBaseFragment<VO, V, T>> create(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new MVPBaseFragment_MembersInjector<>(presenterProvider, childFragmentInjectorProvider);
    }


    @Override
    public void injectMembers(MVPBaseFragment<VO, V, T> instance) {
        // The presenter is written before the child fragment injector. Each call asks both
        // providers again.
        injectPresenter(instance, presenterProvider.get());
        injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }

    /**
     * A direct field write, so the fragment's presenter field must be reachable from this package.
     */
    public static <VO, V extends BaseView, T extends BasePresenterImpl<VO, V>> void injectPresenter(MVPBaseFragment<VO, V, T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <VO, V extends BaseView, T extends BasePresenterImpl<VO, V>> void injectChildFragmentInjector(MVPBaseFragment<VO, V, T> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
