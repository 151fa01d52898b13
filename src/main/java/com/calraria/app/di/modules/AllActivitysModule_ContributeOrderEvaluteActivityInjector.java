/*
 * Makes OrderEvaluteActivity injectable by declaring a subcomponent for it. The subcomponent's
 * builder is contributed as one AndroidInjector.Factory in the multibound map for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.order.OrderEvaluteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeOrderEvaluteActivityInjector {
  private AllActivitysModule_ContributeOrderEvaluteActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderEvaluteActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OrderEvaluteActivitySubcomponent extends AndroidInjector<OrderEvaluteActivity> {
    /**
     * The inherited create(activity) seeds the instance and then calls build(), so every injection
     * gets its own subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<OrderEvaluteActivity> {}
  }
}
