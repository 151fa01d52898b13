/*
 * Lets dagger.android inject an IndexSchoolFragment: a subcomponent is installed for it, and its
 * builder serves as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.school.IndexSchoolFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Builder bindable.
 */
@Module(subcomponents = AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeIndexSchoolFragmentInjector {

	/**
	 * Private; the module is never instantiated.
	 */
	private AllFragmentsModule_ContributeIndexSchoolFragmentInjector() {
	}

	/**
	 * Adds the builder to the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IndexSchoolFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface IndexSchoolFragmentSubcomponent extends dagger.android.AndroidInjector<IndexSchoolFragment> {

		/**
		 * create(fragment) seeds the fragment and then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<IndexSchoolFragment> {
		}

	}

}
