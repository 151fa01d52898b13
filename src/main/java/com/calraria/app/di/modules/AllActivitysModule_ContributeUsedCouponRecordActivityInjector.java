/*
 * Lets dagger.android inject a UsedCouponRecordActivity: the module installs a subcomponent for
 * that activity and publishes the subcomponent's builder as its injector factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.coupon.UsedCouponRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Builder bindable below.
 */
@Module(subcomponents = AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeUsedCouponRecordActivityInjector {

	/**
	 * Never instantiated; Dagger only reads the abstract binding.
	 */
	private AllActivitysModule_ContributeUsedCouponRecordActivityInjector() {
	}

	/**
	 * Puts the builder into the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UsedCouponRecordActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface UsedCouponRecordActivitySubcomponent extends dagger.android.AndroidInjector<UsedCouponRecordActivity> {

		/**
		 * create(activity) on this builder seeds the activity and then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<UsedCouponRecordActivity> {
		}

	}

}
