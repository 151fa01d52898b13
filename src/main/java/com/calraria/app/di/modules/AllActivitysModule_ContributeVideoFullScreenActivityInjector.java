/*
 * Lets dagger.android inject a VideoFullScreenActivity: a subcomponent is installed for that
 * activity, and its builder is published as the activity's injector factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.video.VideoFullScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what allows its Builder to be bound.
 */
@Module(subcomponents = AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeVideoFullScreenActivityInjector {

	/**
	 * Private so the module is never instantiated.
	 */
	private AllActivitysModule_ContributeVideoFullScreenActivityInjector() {
	}

	/**
	 * Adds the builder to the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoFullScreenActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface VideoFullScreenActivitySubcomponent extends dagger.android.AndroidInjector<VideoFullScreenActivity> {

		/**
		 * create(activity) seeds the activity before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<VideoFullScreenActivity> {
		}

	}

}
