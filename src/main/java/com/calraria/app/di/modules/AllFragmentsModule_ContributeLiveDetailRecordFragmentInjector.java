/*
 * Lets dagger.android inject a LiveDetailRecordFragment: a subcomponent is installed for that
 * fragment, and its builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.live.LiveDetailRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what lets its Builder be bound below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector {

	/**
	 * Private; the module is never instantiated.
	 */
	private AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector() {
	}

	/**
	 * Adds the builder to the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveDetailRecordFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LiveDetailRecordFragmentSubcomponent extends dagger.android.AndroidInjector<LiveDetailRecordFragment> {

		/**
		 * create(fragment) seeds the fragment and then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<LiveDetailRecordFragment> {
		}

	}

}
