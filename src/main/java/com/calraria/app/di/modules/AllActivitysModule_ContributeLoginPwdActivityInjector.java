/*
 * Makes LoginPwdActivity injectable by declaring a subcomponent for it. The subcomponent's builder
 * is added to the map of Activity injector factories through a multibinding.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.login.LoginPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeLoginPwdActivityInjector {
  private AllActivitysModule_ContributeLoginPwdActivityInjector() {}

  /**
   * The binding has no body. Dagger maps the builder to the Factory type, which works since
   * Builder implements Factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginPwdActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginPwdActivitySubcomponent extends AndroidInjector<LoginPwdActivity> {
    /**
     * create(instance) runs seedInstance and then build(), returning the injector for this
     * activity.
     */
    abstract class Builder extends AndroidInjector.Builder<LoginPwdActivity> {}
  }
}
