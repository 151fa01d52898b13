package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeADActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamChapterListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamTestPointListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLiveDetailActivityInjector;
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
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamChapterPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailPresenter;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.LiveDetailRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.SearchRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;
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
 * App-wide component. Activity subcomponents below reach its providers through
 * DaggerAppComponent.this, so every activity reads the same provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is read with get() when a dependency is built. Whether two calls return the same
   * object is decided by the provider, not by the code here.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> contextProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * The seventeen fragment builder providers from here on are the values of the fragment maps
   * below. A fragment class needs both a field and a map entry to be injectable.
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

  private Provider<
          AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector
              .LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  /**
   * Collects the activity to inject before the subcomponent exists. seedInstance() must be called
   * before build().
   */
  private final class ExamTestPointListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamTestPointListActivityInjector
          .ExamTestPointListActivitySubcomponent.Builder {
    private ExamTestPointListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamTestPointListActivityInjector
            .ExamTestPointListActivitySubcomponent
        build() {
      // Guards against build() without a prior seedInstance() call. It fails with
      // IllegalStateException instead of producing a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(ExamTestPointListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamTestPointListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamTestPointListActivity instance) {
      // A null activity is rejected at once, so the null check in build() only catches a seed that
      // was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one ExamTestPointListActivity. The constructor keeps nothing from the builder; the
   * target arrives through inject().
   */
  private final class ExamTestPointListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamTestPointListActivityInjector
          .ExamTestPointListActivitySubcomponent {
    private ExamTestPointListActivitySubcomponentImpl(
        ExamTestPointListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ExamTestPointListActivity activity) {
      injectExamTestPointListActivity(activity);
    }

    /**
     * Sets the Retrofit field on a RetrofitService and returns the same object, so creation and
     * injection can be chained in one expression.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * Fills the five MVPBaseActivity members: presenter, both fragment injectors, activity
     * injector and activity stack.
     */
    private ExamTestPointListActivity injectExamTestPointListActivity(
        ExamTestPointListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamChapterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment injector comes from the outer component, while the plain fragment
      // injector comes from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

  }

  /**
   * Same contract as the other builders: a non-null seedInstance() call must come before build().
   */
  private final class ExamChapterListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamChapterListActivityInjector
          .ExamChapterListActivitySubcomponent.Builder {
    private ExamChapterListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamChapterListActivityInjector
            .ExamChapterListActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExamChapterListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamChapterListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamChapterListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a new presenter and repository chain for every ExamChapterListActivity it injects.
   * Nothing is cached between inject() calls.
   */
  private final class ExamChapterListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamChapterListActivityInjector
          .ExamChapterListActivitySubcomponent {
    private ExamChapterListActivitySubcomponentImpl(
        ExamChapterListActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new RetrofitService on every call, with its Retrofit already set. Each repository
     * therefore holds its own service object.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * The repository also takes the database from the outer provider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(
          getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private SearchRepoImpl getSearchRepoImpl() {
      return new SearchRepoImpl(
          getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    /**
     * One presenter costs two RetrofitService instances, one for each repository. It also takes
     * two database lookups through provideDataBaseProvider.
     */
    private ExamChapterPresenter getExamChapterPresenter() {
      return new ExamChapterPresenter(getExamRepoImpl(), getSearchRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment whose class
     * has no key here cannot be injected through this map.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 17 equals the number of put() calls. Adding or removing a fragment should
      // change both. The raw Provider casts are needed because a Provider of a concrete Builder is
      // not a Provider of AndroidInjector.Factory under Java generics.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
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
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps a newly built map on every call. Each injected activity therefore gets its own
     * dispatching injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * The presenter is built first. Its repositories and services exist before any other member is
     * set.
     */
    private ExamChapterListActivity injectExamChapterListActivity(
        ExamChapterListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamChapterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }


    /**
     * Entry point used by the activity injector. It returns nothing; members are written into the
     * given activity.
     */
    @Override
    public void inject(ExamChapterListActivity activity) {
      injectExamChapterListActivity(activity);
    }
  }

  /**
   * Builder for ADActivity. A non-null seed is required before build(), as in the other builders.
   */
  private final class ADActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder {
    private ADActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ADActivity.class.getCanonicalName() + " must be set");
      }
      return new ADActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ADActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ADActivity. Its constructor keeps nothing from the builder.
   */
  private final class ADActivitySubcomponentImpl
      implements AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent {
    private ADActivitySubcomponentImpl(ADActivitySubcomponentBuilder builder) {}


    @Override
    public void inject(ADActivity activity) {}
  }

  /**
   * Same contract as the other builders: a non-null seedInstance() call must come before build().
   */
  private final class LiveDetailActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeLiveDetailActivityInjector
          .LiveDetailActivitySubcomponent.Builder {
    private LiveDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLiveDetailActivityInjector
            .LiveDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a new LiveDetailPresenter with four repositories for every LiveDetailActivity it
   * injects.
   */
  private final class LiveDetailActivitySubcomponentImpl
      implements AllActivitysModule_ContributeLiveDetailActivityInjector
          .LiveDetailActivitySubcomponent {
    private LiveDetailActivitySubcomponentImpl(LiveDetailActivitySubcomponentBuilder builder) {}

    /**
     * Each call yields a separate RetrofitService with the Retrofit member set.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * MainRepoImpl takes the context first and the service second. That order differs from
     * UserRepoImpl.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(
          DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private LiveDetailRepoImpl getLiveDetailRepoImpl() {
      return new LiveDetailRepoImpl(getRetrofitService());
    }

    /**
     * UserRepoImpl takes context, database and service in that order.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(
          DaggerAppComponent.this.contextProvider.get(),
          DaggerAppComponent.this.provideDataBaseProvider.get(),
          getRetrofitService());
    }

    /**
     * One presenter builds four repositories and four RetrofitService instances. That means four
     * provideRetrofitProvider.get() calls, two contextProvider.get() calls and one
     * provideDataBaseProvider.get() call. The argument order must match the LiveDetailPresenter
     * constructor, because all four types are distinct.
     */
    private LiveDetailPresenter getLiveDetailPresenter() {
      return new LiveDetailPresenter(
          getMainRepoImpl(),
          getSearchServiceRepoImpl(),
          getLiveDetailRepoImpl(),
          getUserRepoImpl());
    }

    /**
     * Holds the same seventeen entries as the map in ExamChapterListActivitySubcomponentImpl. A
     * fragment added to one map and not the other is injectable in only one activity.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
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
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * Injects the five MVPBaseActivity members. The presenter comes from this subcomponent's own
     * repository chain.
     */
    private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLiveDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the outer component rather than from this subcomponent's map, matching the
      // other activity subcomponents.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }


    @Override
    public void inject(LiveDetailActivity activity) {
      injectLiveDetailActivity(activity);
    }


  }
}
