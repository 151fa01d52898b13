package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.order.OrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeOrderListActivityInjector {
  private AllActivitysModule_ContributeOrderListActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
