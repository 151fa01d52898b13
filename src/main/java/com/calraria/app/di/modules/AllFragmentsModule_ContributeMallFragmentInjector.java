/*
 * Supplies dagger.android with an injector for MallFragment through a subcomponent whose builder
 * acts as the factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mall.MallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Builder bindable.
 */
@Module(subcomponents = AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeMallFragmentInjector {

	/**
	 * Never instantiated; only the abstract binding matters.
	 */
	private AllFragmentsModule_ContributeMallFragmentInjector() {
	}

	/**
	 * Registers the builder in the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MallFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface MallFragmentSubcomponent extends dagger.android.AndroidInjector<MallFragment> {

		/**
		 * create(fragment) seeds the fragment, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<MallFragment> {
		}

	}

}
