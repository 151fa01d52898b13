/*
 * Supplies dagger.android with an injector for ExamsFragment through a subcomponent whose builder
 * serves as the factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.exam.ExamsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets its Builder be bound.
 */
@Module(subcomponents = AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeExamsFragmentInjector {

	/**
	 * Private so the module is never instantiated.
	 */
	private AllFragmentsModule_ContributeExamsFragmentInjector() {
	}

	/**
	 * Adds the builder to the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExamsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ExamsFragmentSubcomponent extends dagger.android.AndroidInjector<ExamsFragment> {

		/**
		 * create(fragment) seeds the fragment before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<ExamsFragment> {
		}

	}

}
