package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyAttentionActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansSearchActivityInjector;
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
import com.calraria.app.mvp.NullPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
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
import com.calraria.app.mvp.mine.fans.MyAttentionActivity;
import com.calraria.app.mvp.mine.fans.MyFansActivity;
import com.calraria.app.mvp.mine.fans.MyFansSearchActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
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
 * Root component that holds one provider per fragment subcomponent builder, plus the Context,
 * Retrofit and ActivityStack providers. Every activity subcomponent below reads these fields
 * instead of owning its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read each time a MainRepoImpl is created, not once when the subcomponent is built.
   */
  private Provider<Context> contextProvider;

  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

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

  /**
   * Each RetrofitService created in a subcomponent reads this provider once during member
   * injection.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Read on every activity injection; whether the same stack is returned each time depends on the
   * provider.
   */
  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * Subcomponent for one MyFansSearchActivity. It holds no fields, so everything it injects comes
   * from the enclosing component.
   */
  private final class MyFansSearchActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent {
    /**
     * The builder argument is not read; the seed instance was only used for the null check in
     * build().
     */
    private MyFansSearchActivitySubcomponentImpl(MyFansSearchActivitySubcomponentBuilder builder) {
        }

    @Override
    public void inject(MyFansSearchActivity activity) {
      injectMyFansSearchActivity(activity);
    }

    /**
     * Maps each fragment class to the builder that injects it. DispatchingAndroidInjector throws
     * for a fragment class missing from this map, so every fragment that self-injects needs an
     * entry.
     */
    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 17 matches the 17 puts below. Adding or removing a fragment entry means
    // updating this count too. The raw (Provider) casts are needed because Java generics are
    // invariant, so a provider of a specific subcomponent Builder is not a provider of
    // AndroidInjector.Factory<? extends Fragment>; the builder itself serves as the factory.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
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
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new dispatcher, and a new map, on every call; nothing is cached.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

    /**
     * RetrofitService receives its Retrofit by member injection, not through its constructor. An
     * instance from newRetrofitService() has no Retrofit from this component until this has run on
     * it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private MyFansSearchActivity injectMyFansSearchActivity(MyFansSearchActivity instance) {
      // Each injection gets a freshly built presenter; no presenter instance is shared between
      // activities.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This call uses the root-level dispatcher while the line above uses the subcomponent's own.
      // Both are built from the same provider fields, so the two fields resolve fragments
      // identically.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before build(). The instance is only checked for null; the
   * subcomponent constructor ignores the builder.
   */
  private final class MyFansSearchActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.Builder {
    private MyFansSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent build() {
      // build() fails with IllegalStateException, naming the activity class, if seedInstance() was
      // never called.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFansSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFansSearchActivitySubcomponentImpl(this);
    }

    /**
     * A null activity is rejected here, at seeding time, instead of surfacing later in build().
     */
    @Override
    public void seedInstance(MyFansSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one MyAttentionActivity instance. It keeps no state of its own and resolves
   * every dependency through the enclosing component's providers.
   */
  private final class MyAttentionActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent {
    private MyAttentionActivitySubcomponentImpl(MyAttentionActivitySubcomponentBuilder builder) {
        }

    /**
     * Returns a new RetrofitService on every call, each separately injected with
     * provideRetrofitProvider.get().
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(
          RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Context comes from the root-level provider, so every MainRepoImpl here receives the same
     * source of Context.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * One presenter builds two repositories, and each calls getRetrofitService(). So one injection
     * creates 2 RetrofitService instances and makes 2 calls to provideRetrofitProvider.get().
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // Same 17 entries as the root-level map; keep all copies of this list in step when adding a
    // fragment.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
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
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

    /**
     * Rebuilt on every call, like the root-level version. Injecting one activity builds the
     * fragment map at least once here and once more at the root level.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point for this activity subcomponent; all work is done by the member-injection helper
     * below.
     */
    @Override
    public void inject(MyAttentionActivity activity) {
      injectMyAttentionActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets the presenter, the activity and fragment dispatchers, and the ActivityStack, in that
     * order. Each value is resolved at injection time, not when the subcomponent is built.
     */
    private MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in the search activity, the support fragment injector comes from the root component and
      // the plain one from this subcomponent. Both are built from identical entries.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the search builder: seedInstance() must run with a non-null activity before
   * build().
   */
  private final class MyAttentionActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder {
    private MyAttentionActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent build() {
      // Reached only when seedInstance() was skipped, since a null argument already fails inside
      // seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(MyAttentionActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAttentionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAttentionActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one MyFansActivity, with the same dependency chain as the attention
   * subcomponent: Retrofit, then the services, then the repositories, then NullPresenter.
   */
  private final class MyFansActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent {
    private MyFansActivitySubcomponentImpl(MyFansActivitySubcomponentBuilder builder) {
        }

    /**
     * A fresh RetrofitService on every call, injected by this subcomponent's own
     * injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(
          RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Two separate RetrofitService instances per presenter here as well: 1 presenter leads to 2
     * repos, which lead to 2 services.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // Same 17 entries as the other maps of this kind; a fragment added to only one copy is
    // injectable from only some activities.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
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
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

    /**
     * A new dispatcher and map per call; nothing is cached.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyFansActivity activity) {
      injectMyFansActivity(activity);
    }

    /**
     * Sets the Retrofit field on a newly created service; each call reads provideRetrofitProvider
     * again.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }
}
