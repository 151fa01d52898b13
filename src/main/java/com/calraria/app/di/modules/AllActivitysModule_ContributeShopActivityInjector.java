package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.shop.ShopActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeShopActivityInjector {
  private AllActivitysModule_ContributeShopActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShopActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
    abstract class Builder extends AndroidInjector.Builder<ShopActivity> {}
  }
}
