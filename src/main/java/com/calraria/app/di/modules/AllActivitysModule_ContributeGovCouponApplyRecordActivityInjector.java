/*
 * Gives GovCouponApplyRecordActivity its own Dagger subcomponent. The subcomponent's builder is
 * published as an Activity injector factory in the multibound map used for activity injection.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.coupon.GovCouponApplyRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector {
  private AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GovCouponApplyRecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GovCouponApplyRecordActivitySubcomponent extends AndroidInjector<GovCouponApplyRecordActivity> {
    /**
     * create(activity) runs seedInstance and then build(), producing a subcomponent whose inject()
     * fills the activity.
     */
    abstract class Builder extends AndroidInjector.Builder<GovCouponApplyRecordActivity> {}
  }
}
