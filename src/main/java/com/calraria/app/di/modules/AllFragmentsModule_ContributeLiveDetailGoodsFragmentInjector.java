/*
 * Lets dagger.android inject a LiveDetailGoodsFragment: a subcomponent is installed for that
 * fragment, and its builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.live.LiveDetailGoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is what makes its Builder bindable below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector {

	/**
	 * Private so the module is never instantiated.
	 */
	private AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector() {
	}

	/**
	 * Adds the builder to the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveDetailGoodsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface LiveDetailGoodsFragmentSubcomponent extends dagger.android.AndroidInjector<LiveDetailGoodsFragment> {

		/**
		 * create(fragment) seeds the fragment before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<LiveDetailGoodsFragment> {
		}

	}

}
