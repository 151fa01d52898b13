/*
 * Lets dagger.android inject a UsedGovCouponRecordActivity: a subcomponent scoped to that activity
 * is installed, and its builder is published as the activity's injector factory.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.coupon.UsedGovCouponRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets its Builder be bound below.
 */
@Module(subcomponents = AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector {

	/**
	 * Private so the module is never instantiated.
	 */
	private AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector() {
	}

	/**
	 * Adds the builder to the multibound map of Activity injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UsedGovCouponRecordActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface UsedGovCouponRecordActivitySubcomponent extends dagger.android.AndroidInjector<UsedGovCouponRecordActivity> {

		/**
		 * Inherits create(activity), which seeds the activity before building the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<UsedGovCouponRecordActivity> {
		}

	}

}
