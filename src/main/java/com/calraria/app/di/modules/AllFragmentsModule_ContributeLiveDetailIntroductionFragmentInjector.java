/*
 * Lets dagger.android inject a LiveDetailIntroductionFragment: a subcomponent is installed for
 * that fragment, and that subcomponent's builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing the subcomponent here is what makes its Builder available for the binding below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector {

	/**
	 * No instances; Dagger uses only the abstract binding.
	 */
	private AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector() {
	}

	/**
	 * Registers the builder in the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveDetailIntroductionFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LiveDetailIntroductionFragmentSubcomponent extends dagger.android.AndroidInjector<LiveDetailIntroductionFragment> {

		/**
		 * create(fragment) seeds the fragment, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<LiveDetailIntroductionFragment> {
		}

	}

}
