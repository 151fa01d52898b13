/*
 * Wires NewLoginActivity into dagger.android. A subcomponent is declared for that activity, and
 * its builder is contributed as an Activity injector factory in the multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.newlogin.NewLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeNewLoginSmsActivityInjector {
  private AllActivitysModule_ContributeNewLoginSmsActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewLoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewLoginActivitySubcomponent extends AndroidInjector<NewLoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<NewLoginActivity> {}
  }
}
