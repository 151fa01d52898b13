/*
 * Contributes a dagger.android injector for PostFragment: a subcomponent for the fragment, plus a
 * map entry that binds the subcomponent's builder as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.home.PostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so it
 * can use that component's bindings.
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributePostFragmentInjector {

    private AllFragmentsModule_ContributePostFragmentInjector() {}

    /**
     * Adds one entry to the map of Fragment injector factories.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            PostFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PostFragmentSubcomponent extends AndroidInjector<PostFragment> {
        abstract class Builder extends AndroidInjector.Builder<PostFragment> {}
    }
}
