/*
 * Lets dagger.android inject a LiveDetailChatFragment: a subcomponent is installed for that
 * fragment, and its builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.live.LiveDetailChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what lets its Builder be bound below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeLiveDetailChatFragmentInjector {

	/**
	 * Never instantiated; Dagger reads only the abstract binding.
	 */
	private AllFragmentsModule_ContributeLiveDetailChatFragmentInjector() {
	}

	/**
	 * Registers the builder in the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveDetailChatFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LiveDetailChatFragmentSubcomponent extends dagger.android.AndroidInjector<LiveDetailChatFragment> {

		/**
		 * create(fragment) seeds the fragment, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<LiveDetailChatFragment> {
		}

	}

}
