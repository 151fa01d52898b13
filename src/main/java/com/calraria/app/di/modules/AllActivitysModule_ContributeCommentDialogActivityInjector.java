/*
 * Registers CommentDialogActivity, from the home.dialog package, for injection via its own
 * subcomponent and a builder bound into the activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.dialog.CommentDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCommentDialogActivityInjector {
  private AllActivitysModule_ContributeCommentDialogActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommentDialogActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CommentDialogActivitySubcomponent extends AndroidInjector<CommentDialogActivity> {
    abstract class Builder extends AndroidInjector.Builder<CommentDialogActivity> {}
  }
}
