/*
 * Lets dagger.android inject a VoteMaxChoiceActivity by installing a subcomponent for it and
 * publishing that subcomponent's builder as the injector factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here makes its Builder available below.
 */
@Module(subcomponents = AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeVoteMaxChoiceActivityInjector {

	/**
	 * No instances; Dagger reads only the abstract binding.
	 */
	private AllActivitysModule_ContributeVoteMaxChoiceActivityInjector() {
	}

	/**
	 * Registers the builder in the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VoteMaxChoiceActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface VoteMaxChoiceActivitySubcomponent extends dagger.android.AndroidInjector<VoteMaxChoiceActivity> {

		/**
		 * create(activity) seeds the activity, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<VoteMaxChoiceActivity> {
		}

	}

}
