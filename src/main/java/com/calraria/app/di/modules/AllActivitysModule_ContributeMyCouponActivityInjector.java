/*
 * Declares a subcomponent that injects MyCouponActivity. Its builder is exposed as one
 * AndroidInjector.Factory in the multibound map used for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.coupon.MyCouponActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyCouponActivityInjector {
  private AllActivitysModule_ContributeMyCouponActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCouponActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyCouponActivitySubcomponent extends AndroidInjector<MyCouponActivity> {
    /**
     * The inherited create(activity) seeds the instance before calling build(), which yields a
     * subcomponent whose inject() fills the activity.
     */
    abstract class Builder extends AndroidInjector.Builder<MyCouponActivity> {}
  }
}
