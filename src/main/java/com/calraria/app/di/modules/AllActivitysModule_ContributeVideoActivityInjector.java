/*
 * Supplies dagger.android with an injector for VideoActivity by installing a subcomponent and
 * exposing its builder as the factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.video.VideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Builder bindable.
 */
@Module(subcomponents = AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeVideoActivityInjector {

	/**
	 * Never instantiated; only the abstract binding is read.
	 */
	private AllActivitysModule_ContributeVideoActivityInjector() {
	}

	/**
	 * Puts the builder into the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface VideoActivitySubcomponent extends dagger.android.AndroidInjector<VideoActivity> {

		/**
		 * create(activity) seeds the activity, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<VideoActivity> {
		}

	}

}
