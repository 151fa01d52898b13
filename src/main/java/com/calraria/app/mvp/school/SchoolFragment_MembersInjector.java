/*
 * Injects SchoolFragment with a SchoolFramePresenter and a child-fragment injector, using the
 * static setters on MVPBaseFragment_MembersInjector. The presenter type matches what
 * SchoolFramePresenter_Factory builds. Both providers are held unresolved until injectMembers
 * runs.
 */
package com.calraria.app.mvp.school;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SchoolFragment_MembersInjector
        implements MembersInjector<SchoolFragment> {
    /**
     * Resolved once per injectMembers call. Whether two fragments share a presenter therefore
     * depends only on what this provider returns.
     */
    private final Provider<SchoolFramePresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    public SchoolFragment_MembersInjector(
            Provider<SchoolFramePresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<SchoolFragment>
            create(
            Provider<SchoolFramePresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        return new SchoolFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SchoolFragment instance) {
        // Both values are fetched at the moment of injection, with the presenter first. A provider
        // that returns a new instance each time gives each injected fragment its own presenter.
        MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
    }
}
