/*
 * Declares a Dagger subcomponent that injects MyCollectPaperFragment and binds its builder into
 * the multibound map of fragment injector factories, from which dagger.android picks the injector
 * for that fragment.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeMyCollectPaperFragmentInjector {

    /**
     * Dagger only reads this module's annotations and never creates an instance of it, so
     * construction is blocked.
     */
    private AllFragmentsModule_ContributeMyCollectPaperFragmentInjector() {}

    /**
     * The builder can serve as the map's factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MyCollectPaperFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyCollectPaperFragmentSubcomponent extends AndroidInjector<MyCollectPaperFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyCollectPaperFragment> {}
    }
}
