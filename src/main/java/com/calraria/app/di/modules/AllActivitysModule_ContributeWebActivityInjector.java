/*
 * Supplies dagger.android with an injector for WebActivity through a subcomponent whose builder is
 * exposed as the factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Installing the subcomponent here makes its Builder bindable.
 */
@Module(subcomponents = AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeWebActivityInjector {

	/**
	 * Private; the module is never instantiated.
	 */
	private AllActivitysModule_ContributeWebActivityInjector() {
	}

	/**
	 * Adds the builder to the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface WebActivitySubcomponent extends dagger.android.AndroidInjector<WebActivity> {

		/**
		 * create(activity) seeds the activity and then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<WebActivity> {
		}

	}

}
