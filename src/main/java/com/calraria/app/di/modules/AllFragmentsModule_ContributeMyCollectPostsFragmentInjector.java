/*
 * Wires MyCollectPostsFragment into dagger.android: a subcomponent injects it, and that
 * subcomponent's builder is added to the map of fragment injector factories.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeMyCollectPostsFragmentInjector {

    private AllFragmentsModule_ContributeMyCollectPostsFragmentInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MyCollectPostsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyCollectPostsFragmentSubcomponent extends AndroidInjector<MyCollectPostsFragment> {
        /**
         * Dagger implements this builder, which is given the fragment instance before the
         * subcomponent is built.
         */
        abstract class Builder extends AndroidInjector.Builder<MyCollectPostsFragment> {}
    }
}
