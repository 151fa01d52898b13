/*
 * Registers AuthenticationActivity for injection by installing a subcomponent here and exposing
 * its builder as an AndroidInjector.Factory in a multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.authentication.AuthenticationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeAuthenticationActivityInjector {
  private AllActivitysModule_ContributeAuthenticationActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AuthenticationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
    abstract class Builder extends AndroidInjector.Builder<AuthenticationActivity> {}
  }
}
