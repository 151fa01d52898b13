package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.PollOptionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePollOptionsActivityInjector {
  private AllActivitysModule_ContributePollOptionsActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PollOptionsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PollOptionsActivitySubcomponent extends AndroidInjector<PollOptionsActivity> {
    abstract class Builder extends AndroidInjector.Builder<PollOptionsActivity> {}
  }
}
