/*
 * Lets dagger.android inject a MyCollectGoodsFragment: a subcomponent is installed for that
 * fragment, and its builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here is what makes its Builder bindable below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector {

	/**
	 * Private so the module is never instantiated.
	 */
	private AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector() {
	}

	/**
	 * Adds the builder to the multibound map of androidx Fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyCollectGoodsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface MyCollectGoodsFragmentSubcomponent extends dagger.android.AndroidInjector<MyCollectGoodsFragment> {

		/**
		 * create(fragment) seeds the fragment before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<MyCollectGoodsFragment> {
		}

	}

}
