/*
 * Wires LoginSmsCodeActivity into dagger.android. A subcomponent is declared for that activity,
 * and its builder is contributed as an Activity injector factory in the multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.login.LoginSmsCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeLoginSmsCodeActivityInjector {
  private AllActivitysModule_ContributeLoginSmsCodeActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginSmsCodeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginSmsCodeActivitySubcomponent extends AndroidInjector<LoginSmsCodeActivity> {
    /**
     * Its inherited create(activity) seeds the activity and then builds the subcomponent, whose
     * inject() sets the members.
     */
    abstract class Builder extends AndroidInjector.Builder<LoginSmsCodeActivity> {}
  }
}
