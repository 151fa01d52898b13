/*
 * Supplies IndexSchoolFragment with a NullPresenter and a child-fragment injector through the
 * shared MVPBaseFragment_MembersInjector setters. As a result, the fragment receives the same two
 * members as the other MVP fragment injectors in this package.
 */
package com.calraria.app.mvp.school;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
import com.calraria.app.mvp.NullPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IndexSchoolFragment_MembersInjector
        implements MembersInjector<IndexSchoolFragment> {
    /**
     * Typed to NullPresenter rather than a screen-specific presenter, so the fragment still gets a
     * presenter object through the common base-class path.
     */
    private final Provider<NullPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    public IndexSchoolFragment_MembersInjector(
            Provider<NullPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    /**
     * Equivalent to the constructor. The providers are stored, not resolved, so no dependency is
     * built until injectMembers runs.
     */
    public static MembersInjector<IndexSchoolFragment>
            create(
            Provider<NullPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>>
                    childFragmentInjectorProvider) {
        return new IndexSchoolFragment_MembersInjector(presenterProvider, childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(IndexSchoolFragment instance) {
        // The two members are fetched at injection time, with the presenter first; a throwing
        // provider leaves the members after it unset.
        MVPBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
    }
}
