package com.calraria.app.di.components;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePollOptionsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUserPageActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVoteMaxChoiceActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeWebActivityInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamPortalFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeHomeFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeIndexSchoolFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailChatFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMallFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectPaperFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectPostsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributePostFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeQuizFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeSchoolFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeUserCenterFragmentInjector;
import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.home.publish.PollOptionsActivity;
import com.calraria.app.mvp.home.publish.PollOptionsPresenter;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.userpage.UserPageActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.app.mvp.web.WebPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component implementing AppComponent. The activity subcomponents below are inner (non-static)
 * classes, so they read this component's provider fields directly instead of receiving them
 * through their builders.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These provider fields are not final and are read each time an activity is injected. They must
   * be assigned before the first injection; a field still null at that point fails at the get()
   * call or ends up inside a fragment map.
   */
  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * The fragment builder providers are listed here once and shared by every activity
   * subcomponent's fragment map. A fragment class with no provider here has no map entry, so it
   * cannot be injected through those maps.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>
      postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>
      examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
      quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>
      mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Subcomponent for one UserPageActivity injection. The constructor ignores its builder, so the
   * seeded activity only acts as a non-null gate in build().
   */
  private final class UserPageActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent {
    private UserPageActivitySubcomponentImpl(UserPageActivitySubcomponentBuilder builder) {}

    /**
     * The capacity of 17 matches the 17 put calls below. Adding or removing a fragment means
     * changing the count here and in the matching maps of the other activity subcomponents.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each Provider is cast to the raw type because a Provider of a specific subcomponent
      // Builder is not assignable to a Provider of AndroidInjector.Factory under Java's invariant
      // generics. The cast compiles with an unchecked warning, and the value type is not checked
      // at runtime.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * Each call builds a new map and a new injector; nothing here caches them. Every injected
     * activity therefore gets its own fragment dispatcher, but all of them share the same builder
     * providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(UserPageActivity activity) {
      injectUserPageActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(
          instance,
          provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets five base-class members in a fixed sequence. Each call reads the providers at that
     * moment, so the activity receives whatever ActivityStack provideActivityStackProvider
     * supplies at injection time.
     */
    private UserPageActivity injectUserPageActivity(UserPageActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method, because it shadows the
      // outer one with the same name. The next statement needs the DaggerAppComponent.this prefix
      // to reach the outer component's injector instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The explicit outer qualifier makes the support-fragment injector come from the enclosing
      // component rather than from this subcomponent's map. Dropping the qualifier would silently
      // switch it to the local map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UserPageActivitySubcomponentImpl. Call seedInstance with the activity before
   * build(); a second seedInstance call replaces the first.
   */
  private final class UserPageActivitySubcomponentBuilder
      extends
          AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.Builder {
    private UserPageActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent
        build() {
      // Rejects build() without a seeded activity, naming the class in the message, for example
      // "com.calraria.app.mvp.userpage.UserPageActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UserPageActivity.class.getCanonicalName() + " must be set");
      }
      return new UserPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserPageActivity activity) {
      // Null is refused here with an exception, so after a successful call seedInstance is never
      // null and build() cannot fail on the check above.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one WebActivity injection. It has the same structure as the UserPageActivity
   * one and differs only in the presenter it supplies.
   */
  private final class WebActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {}

    /**
     * Keep this map's entries and its capacity of 17 identical to the other activity
     * subcomponents' maps, or a fragment would inject in one activity but not another.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * The presenter is injected first, before the injectors and the ActivityStack, following the
     * same order as the other activity subcomponents.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      // A fresh WebPresenter is constructed on every injection, so two WebActivity instances never
      // share a presenter.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new WebPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This uses the outer component's fragment injector, as in UserPageActivitySubcomponentImpl.
      // The previous statement uses this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WebActivitySubcomponentImpl. seedInstance must receive a non-null activity before
   * build(), or build() throws IllegalStateException.
   */
  private final class WebActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one PollOptionsActivity injection. Its builder argument is ignored, as in the
   * other activity subcomponents.
   */
  private final class PollOptionsActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent {
    private PollOptionsActivitySubcomponentImpl(PollOptionsActivitySubcomponentBuilder builder) {}

    /**
     * This map must stay in step with the other two fragment maps: 17 entries, keyed by the same
     * fragment classes.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PollOptionsActivity activity) {
      injectPollOptionsActivity(activity);
    }

    private PollOptionsActivity injectPollOptionsActivity(PollOptionsActivity instance) {
      // A new PollOptionsPresenter is created per injected activity, so presenter state does not
      // carry over between PollOptionsActivity instances.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new PollOptionsPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this to reach the outer method. The unqualified name
      // inside this class resolves to the local one.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PollOptionsActivitySubcomponentImpl. The same rule applies: a non-null
   * seedInstance is required before build().
   */
  private final class PollOptionsActivitySubcomponentBuilder
      extends
          AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.Builder {
    private PollOptionsActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PollOptionsActivity.class.getCanonicalName() + " must be set");
      }
      return new PollOptionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollOptionsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for VoteMaxChoiceActivity. Like the others, its constructor does not read the
   * builder it receives.
   */
  private final class VoteMaxChoiceActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent {
    private VoteMaxChoiceActivitySubcomponentImpl(VoteMaxChoiceActivitySubcomponentBuilder builder) {}

  }
}
