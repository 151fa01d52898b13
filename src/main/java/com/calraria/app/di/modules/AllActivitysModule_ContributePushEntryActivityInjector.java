package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.push.PushEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePushEntryActivityInjector {
  private AllActivitysModule_ContributePushEntryActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PushEntryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PushEntryActivitySubcomponent extends AndroidInjector<PushEntryActivity> {
    abstract class Builder extends AndroidInjector.Builder<PushEntryActivity> {}
  }
}
