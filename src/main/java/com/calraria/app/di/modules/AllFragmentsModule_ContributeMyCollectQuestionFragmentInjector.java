/*
 * Makes MyCollectQuestionFragment injectable through dagger.android by declaring a subcomponent
 * for it and adding that subcomponent's builder to the multibound map of fragment injector
 * factories.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector {

    /**
     * Dagger never instantiates this abstract module and reads only its annotations.
     */
    private AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MyCollectQuestionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyCollectQuestionFragmentSubcomponent extends AndroidInjector<MyCollectQuestionFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyCollectQuestionFragment> {}
    }
}
