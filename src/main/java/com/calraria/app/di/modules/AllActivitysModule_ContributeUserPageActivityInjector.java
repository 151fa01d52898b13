/*
 * Supplies dagger.android with an injector for UserPageActivity by installing a subcomponent for
 * it and exposing its builder as the factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.userpage.UserPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is what makes its Builder injectable.
 */
@Module(subcomponents = AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeUserPageActivityInjector {

	/**
	 * No instances; only the abstract binding matters.
	 */
	private AllActivitysModule_ContributeUserPageActivityInjector() {
	}

	/**
	 * Registers the builder in the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserPageActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface UserPageActivitySubcomponent extends dagger.android.AndroidInjector<UserPageActivity> {

		/**
		 * create(activity) seeds the activity, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<UserPageActivity> {
		}

	}

}
