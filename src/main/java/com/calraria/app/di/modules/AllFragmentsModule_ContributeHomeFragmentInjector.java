/*
 * Supplies dagger.android with an injector for HomeFragment by installing a subcomponent and
 * exposing its builder as the factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here makes its Builder available below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeHomeFragmentInjector {

	/**
	 * No instances; only the abstract binding matters.
	 */
	private AllFragmentsModule_ContributeHomeFragmentInjector() {
	}

	/**
	 * Registers the builder in the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface HomeFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

		/**
		 * create(fragment) seeds the fragment, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {
		}

	}

}
