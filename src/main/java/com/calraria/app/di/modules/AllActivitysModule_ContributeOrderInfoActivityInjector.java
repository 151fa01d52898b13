package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.order.OrderInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeOrderInfoActivityInjector {
  private AllActivitysModule_ContributeOrderInfoActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderInfoActivitySubcomponent extends AndroidInjector<OrderInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<OrderInfoActivity> {}
  }
}
