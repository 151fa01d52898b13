package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.setting.PushActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePushActivityInjector {
  private AllActivitysModule_ContributePushActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PushActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PushActivitySubcomponent extends AndroidInjector<PushActivity> {
    abstract class Builder extends AndroidInjector.Builder<PushActivity> {}
  }
}
