package com.calraria.app.di.components;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamTestPointListActivityInjector;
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
import com.calraria.app.mvp.exam.ExamChapterPresenter;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamPaperListActivity;
import com.calraria.app.mvp.exam.ExamPaperPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;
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
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.SearchRepoImpl;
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
 * Root of the AppComponent graph. It holds the app-wide providers that every nested activity
 * subcomponent below reads through the outer instance, so these fields must be assigned before any
 * subcomponent is built or injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Both repositories in one activity call get() on this provider. Whether they share one database
   * object depends on how the provider is scoped, not on anything in this class.
   */
  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Each fragment builder provider below is placed into every activity's fragment map. The field
   * type is the subcomponent Builder, which the maps accept as an AndroidInjector.Factory.
   */
  private Provider<
          AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector
              .LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailChatFragmentInjector
              .LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectPaperFragmentInjector
              .MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector
              .MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>
      postFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectPostsFragmentInjector
              .MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector
              .LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector
              .MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector
              .LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeExamPortalFragmentInjector
              .ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>
      examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
      quizFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeUserCenterFragmentInjector
              .UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>
      mallFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

  private Provider<
          AllFragmentsModule_ContributeIndexSchoolFragmentInjector
              .IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for ExamTestPointListActivity. The builder is accepted but not kept, so no
   * per-instance state exists beyond the outer component's providers.
   */
  private final class ExamTestPointListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamTestPointListActivityInjector
          .ExamTestPointListActivitySubcomponent {
    private ExamTestPointListActivitySubcomponentImpl(
        ExamTestPointListActivitySubcomponentBuilder builder) {}

    /**
     * Every call makes a fresh RetrofitService and sets its Retrofit field. The two repositories
     * built for one presenter therefore each hold their own service object.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private SearchRepoImpl getSearchRepoImpl() {
      return new SearchRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    /**
     * Builds both repositories on every call. Two presenters requested in one activity would share
     * no repository instance.
     */
    private ExamChapterPresenter getExamChapterPresenter() {
      return new ExamChapterPresenter(getExamRepoImpl(), getSearchRepoImpl());
    }

    /**
     * Rebuilt on every call rather than cached, so each fragment injector gets its own map. The
     * entries must match the other activities' maps, or a fragment hosted here will find no
     * factory.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 17 equals the number of put calls below. Adding or removing a fragment
      // means changing this count too. Keys must be distinct fragment classes.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatches by the fragment's exact runtime class. A fragment whose class is not a key in the
     * map gets no factory from this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamTestPointListActivity activity) {
      injectExamTestPointListActivity(activity);
    }
  }

  /**
   * Subcomponent for ExamPaperListActivity. It builds one ExamPaperPresenter per injection, backed
   * by a new ExamRepoImpl and RetrofitService.
   */
  private final class ExamPaperListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamPaperListActivityInjector
          .ExamPaperListActivitySubcomponent {
    private ExamPaperListActivitySubcomponentImpl(
        ExamPaperListActivitySubcomponentBuilder builder) {}

    /**
     * A new instance is created on each call, with only its Retrofit field filled in afterwards by
     * injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ExamPaperPresenter getExamPaperPresenter() {
      return new ExamPaperPresenter(getExamRepoImpl());
    }

    /**
     * Same 17 fragment bindings as the other activity subcomponents. Keep all copies in step when
     * a fragment is added.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPaperListActivity activity) {
      injectExamPaperListActivity(activity);
    }

    /**
     * Field-injects the shared Retrofit into a service constructed without arguments, then returns
     * the same object so callers can chain it.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    /**
     * Fills every MVPBaseActivity field. The activity injector comes from the outer component, and
     * the activity stack is whatever the app-wide provider returns.
     */
    private ExamPaperListActivity injectExamPaperListActivity(ExamPaperListActivity activity) {
      MVPBaseActivity_MembersInjector.injectPresenter(activity, getExamPaperPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The plain fragment injector uses this subcomponent's own map, while the support fragment
      // injector on the next call is taken from the outer component. These are two separate
      // injector objects.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          activity, provideActivityStackProvider.get());
      return activity;
    }
  }

  /**
   * Collects the activity instance before build(). The instance is checked but not passed on,
   * since the subcomponent constructor ignores the builder.
   */
  private final class ExamPaperListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamPaperListActivityInjector
          .ExamPaperListActivitySubcomponent.Builder {
    private ExamPaperListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamPaperListActivityInjector
        .ExamPaperListActivitySubcomponent build() {
      // build() fails with IllegalStateException if seedInstance was never called. The message
      // names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPaperListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamPaperListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPaperListActivity instance) {
      // A null activity is rejected here with NullPointerException, so build() can only reach its
      // null check when seeding was skipped.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ExamPaperDetailActivity. Unlike the list activity, it builds no repository
   * here and only wires the presenter and injectors.
   */
  private final class ExamPaperDetailActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamPaperDetailActivityInjector
          .ExamPaperDetailActivitySubcomponent {
    private ExamPaperDetailActivitySubcomponentImpl(
        ExamPaperDetailActivitySubcomponentBuilder builder) {}

    /**
     * Identical fragment bindings to the other subcomponents. A mismatch would leave a fragment
     * injectable under one activity but not another.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPaperDetailActivity activity) {
      injectExamPaperDetailActivity(activity);
    }

    /**
     * Sets the shared Retrofit on a RetrofitService and returns the same instance.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    /**
     * Same field order as the list activity: presenter, activity injector, the two fragment
     * injectors, then the activity stack.
     */
    private ExamPaperDetailActivity injectExamPaperDetailActivity(
        ExamPaperDetailActivity activity) {
      MVPBaseActivity_MembersInjector.injectPresenter(activity, getExamPaperDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The per-activity map injector goes to the plain fragment field. The support fragment field
      // below is filled from the outer component instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          activity, provideActivityStackProvider.get());
      return activity;
    }
  }

  /**
   * Holds the detail activity until build(). It enforces the same seeding rule as the list
   * builder.
   */
  private final class ExamPaperDetailActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamPaperDetailActivityInjector
          .ExamPaperDetailActivitySubcomponent.Builder {
    private ExamPaperDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamPaperDetailActivityInjector
        .ExamPaperDetailActivitySubcomponent build() {
      // Reached only when seedInstance was never called, because null is already refused at
      // seeding time.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPaperDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamPaperDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPaperDetailActivity instance) {
      // Rejects null immediately, so a missing activity is reported where it is passed in rather
      // than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
