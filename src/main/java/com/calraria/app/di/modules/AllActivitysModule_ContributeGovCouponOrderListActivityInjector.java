/*
 * Declares injection support for GovCouponOrderListActivity. A subcomponent for that type is
 * registered on the module, and its builder joins the multibound map of Activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.ap.GovCouponOrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeGovCouponOrderListActivityInjector {
  private AllActivitysModule_ContributeGovCouponOrderListActivityInjector() {}

  /**
   * The builder type doubles as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The binding only adds a map entry.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GovCouponOrderListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GovCouponOrderListActivitySubcomponent extends AndroidInjector<GovCouponOrderListActivity> {
    /**
     * Dagger generates the concrete builder. Its create() seeds the activity before building.
     */
    abstract class Builder extends AndroidInjector.Builder<GovCouponOrderListActivity> {}
  }
}
