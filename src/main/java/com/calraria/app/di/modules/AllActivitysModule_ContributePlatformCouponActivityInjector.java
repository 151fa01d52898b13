package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.ad.PlatformCouponActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePlatformCouponActivityInjector {
  private AllActivitysModule_ContributePlatformCouponActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlatformCouponActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PlatformCouponActivitySubcomponent extends AndroidInjector<PlatformCouponActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlatformCouponActivity> {}
  }
}
