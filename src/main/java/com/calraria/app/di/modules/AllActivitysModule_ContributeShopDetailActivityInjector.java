package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.shop.ShopDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeShopDetailActivityInjector {
  private AllActivitysModule_ContributeShopDetailActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShopDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShopDetailActivitySubcomponent extends AndroidInjector<ShopDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<ShopDetailActivity> {}
  }
}
