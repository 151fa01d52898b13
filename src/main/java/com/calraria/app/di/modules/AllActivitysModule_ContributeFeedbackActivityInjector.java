/*
 * Connects FeedbackActivity to dagger.android injection. This is done through a subcomponent whose
 * builder is contributed as one entry of the Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeFeedbackActivityInjector {
  private AllActivitysModule_ContributeFeedbackActivityInjector() {}

  /**
   * There is no method body. Dagger aliases the subcomponent builder to the Factory type and
   * places it in the map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * The builder's inherited create(instance) seeds the activity, builds the subcomponent and
     * returns it as the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
