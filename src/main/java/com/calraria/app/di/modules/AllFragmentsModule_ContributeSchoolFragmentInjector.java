/*
 * Registers SchoolFragment with dagger.android by declaring a subcomponent that injects it and
 * binding that subcomponent's builder into the multibound map of fragment injector factories.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.school.SchoolFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeSchoolFragmentInjector {

    private AllFragmentsModule_ContributeSchoolFragmentInjector() {}

    /**
     * The abstract method has no body; Dagger creates the binding from the builder's parameter
     * type.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SchoolFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SchoolFragmentSubcomponent extends AndroidInjector<SchoolFragment> {
        /**
         * Abstract builder for Dagger to implement; it receives the fragment through seedInstance
         * before build.
         */
        abstract class Builder extends AndroidInjector.Builder<SchoolFragment> {}
    }
}
