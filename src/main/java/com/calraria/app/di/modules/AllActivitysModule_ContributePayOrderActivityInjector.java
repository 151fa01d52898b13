package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.order.PayOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePayOrderActivityInjector {
  private AllActivitysModule_ContributePayOrderActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PayOrderActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PayOrderActivitySubcomponent extends AndroidInjector<PayOrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<PayOrderActivity> {}
  }
}
