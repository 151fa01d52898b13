package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.PosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePosterActivityInjector {
  private AllActivitysModule_ContributePosterActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PosterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PosterActivitySubcomponent extends AndroidInjector<PosterActivity> {
    abstract class Builder extends AndroidInjector.Builder<PosterActivity> {}
  }
}
