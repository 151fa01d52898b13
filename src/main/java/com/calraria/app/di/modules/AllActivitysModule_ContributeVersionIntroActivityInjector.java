/*
 * Supplies dagger.android with an injector for VersionIntroActivity: a subcomponent is installed
 * for it and its builder serves as the factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.about.VersionIntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here is what lets its Builder be bound below.
 */
@Module(subcomponents = AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeVersionIntroActivityInjector {

	/**
	 * Private; the module is never instantiated.
	 */
	private AllActivitysModule_ContributeVersionIntroActivityInjector() {
	}

	/**
	 * Registers the builder in the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VersionIntroActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface VersionIntroActivitySubcomponent extends dagger.android.AndroidInjector<VersionIntroActivity> {

		/**
		 * create(activity) seeds the activity before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<VersionIntroActivity> {
		}

	}

}
