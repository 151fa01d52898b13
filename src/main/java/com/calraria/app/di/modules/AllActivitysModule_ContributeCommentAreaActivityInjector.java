/*
 * Provides injection for CommentAreaActivity by pairing a subcomponent on the module with a map
 * entry whose value is the subcomponent's builder.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.CommentAreaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCommentAreaActivityInjector {
  private AllActivitysModule_ContributeCommentAreaActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommentAreaActivitySubcomponent.Builder builder);

  /**
   * Each create call on the builder yields a fresh subcomponent, so every CommentAreaActivity
   * instance gets its own.
   */
  @Subcomponent
  public interface CommentAreaActivitySubcomponent extends AndroidInjector<CommentAreaActivity> {
    abstract class Builder extends AndroidInjector.Builder<CommentAreaActivity> {}
  }
}
