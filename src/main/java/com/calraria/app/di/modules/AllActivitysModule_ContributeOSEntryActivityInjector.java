/*
 * Gives OSEntryActivity a Dagger subcomponent for member injection. The module exposes that
 * subcomponent's builder as an entry of the multibound Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.push.OSEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeOSEntryActivityInjector {
  private AllActivitysModule_ContributeOSEntryActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OSEntryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OSEntryActivitySubcomponent extends AndroidInjector<OSEntryActivity> {
    /**
     * create(instance) seeds the activity and then builds the subcomponent that injects it.
     */
    abstract class Builder extends AndroidInjector.Builder<OSEntryActivity> {}
  }
}
