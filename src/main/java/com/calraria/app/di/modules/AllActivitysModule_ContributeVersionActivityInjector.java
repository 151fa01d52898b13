/*
 * Supplies dagger.android with an injector for VersionActivity through a dedicated subcomponent
 * whose builder acts as the factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.version.VersionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing the subcomponent here makes its Builder available for binding.
 */
@Module(subcomponents = AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeVersionActivityInjector {

	/**
	 * Blocks instantiation; Dagger uses only the abstract method.
	 */
	private AllActivitysModule_ContributeVersionActivityInjector() {
	}

	/**
	 * Adds the builder to the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VersionActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface VersionActivitySubcomponent extends dagger.android.AndroidInjector<VersionActivity> {

		/**
		 * create(activity) seeds the activity and then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<VersionActivity> {
		}

	}

}
