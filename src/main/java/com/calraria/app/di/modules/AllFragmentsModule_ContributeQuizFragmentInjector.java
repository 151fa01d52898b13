/*
 * Gives QuizFragment its own Dagger subcomponent and registers that subcomponent's builder in the
 * map of fragment injector factories that dagger.android consults.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.exam.QuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeQuizFragmentInjector {

    /**
     * Only the annotations matter, so construction is blocked.
     */
    private AllFragmentsModule_ContributeQuizFragmentInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            QuizFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built from the builder each time a fragment instance is injected.
     */
    @Subcomponent
    public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
        abstract class Builder extends AndroidInjector.Builder<QuizFragment> {}
    }
}
