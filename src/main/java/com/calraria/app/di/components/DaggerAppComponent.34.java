package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePlanEditActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectPaperActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUserPageActivityInjector;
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
import com.calraria.app.mvp.exam.PaperDetailActivity;
import com.calraria.app.mvp.exam.PaperDetailPresenter;
import com.calraria.app.mvp.exam.PlanEditActivity;
import com.calraria.app.mvp.exam.PlanEditPresenter;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.exam.SelectPaperActivity;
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
 * Root component for the app. Each activity type gets a subcomponent class and a builder; members
 * are filled in through the MembersInjector helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for the 17 fragment types. Each one must also appear in the fragment maps
   * built inside the activity subcomponents, or DispatchingAndroidInjector finds no factory for
   * that fragment class and inject throws.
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

  /**
   * App-wide inputs read by the subcomponents below. get() is called when a value is built, not
   * when a subcomponent is created.
   */
  private Provider<Context> contextProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Injector for SelectPaperActivity. It declares no helpers of its own, so every unqualified
   * getter call below resolves to the enclosing DaggerAppComponent.
   */
  private final class SelectPaperActivitySubcomponentImpl
      implements AllActivitysModule_ContributeSelectPaperActivityInjector
          .SelectPaperActivitySubcomponent {
    private SelectPaperActivitySubcomponentImpl(SelectPaperActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SelectPaperActivity activity) {
      injectSelectPaperActivity(activity);
    }

    /**
     * Fills the activity's fields and returns the same instance it was given.
     */
    private SelectPaperActivity injectSelectPaperActivity(SelectPaperActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSelectPaperPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Both fragment injectors here come from the enclosing component's
      // getDispatchingAndroidInjectorOfFragment. In PlanEditActivity and PaperDetailActivity the
      // first one uses a locally built map instead.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder that must receive the activity through seedInstance before build() is called.
   */
  private final class SelectPaperActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent
          .Builder {
    private SelectPaperActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent
        build() {
      // Rejects build() without a prior seedInstance call. The message names the activity class so
      // the missing seed can be identified.
      if (seedInstance == null) {
        throw new IllegalStateException(SelectPaperActivity.class.getCanonicalName() + " must be " +
            "set");
      }
      return new SelectPaperActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectPaperActivity activity) {
      // A null activity fails here with NullPointerException, so seedInstance never holds null
      // once set.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for PlanEditActivity. It defines its own repository and fragment-map helpers, and
   * these shadow any with the same name in DaggerAppComponent.
   */
  private final class PlanEditActivitySubcomponentImpl
      implements AllActivitysModule_ContributePlanEditActivityInjector
          .PlanEditActivitySubcomponent {
    private PlanEditActivitySubcomponentImpl(PlanEditActivitySubcomponentBuilder builder) {}

    /**
     * Every call builds a new presenter with a new ExamRepoImpl and a new RetrofitService. Nothing
     * is cached in this subcomponent.
     */
    private PlanEditPresenter getPlanEditPresenter() {
      return new PlanEditPresenter(getExamRepoImpl());
    }

    /**
     * Constructs the service, then sets its Retrofit field before returning it, so the repos never
     * receive a service without Retrofit.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Arguments follow ExamRepoImpl's constructor order: the service first, then the database from
     * provideDataBaseProvider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(
          getRetrofitService(),
          provideDataBaseProvider.get()
      );
    }

    /**
     * Builds a new map on every call. The size hint 17 equals the number of put calls; keep them
     * in step when a fragment type is added or removed. The raw Provider casts are needed because
     * Java generics will not accept a Provider of a subcomponent Builder where a Provider of
     * AndroidInjector.Factory<? extends Fragment> is expected.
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
          .put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The unqualified call resolves to this subcomponent's own map, so a new injector and a new
     * map are created each time.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PlanEditActivity activity) {
      injectPlanEditActivity(activity);
    }

    /**
     * Sets the Retrofit from provideRetrofitProvider on an already built service and returns that
     * same service.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same steps as SelectPaperActivity, but the presenter is built locally from
     * getPlanEditPresenter.
     */
    private PlanEditActivity injectPlanEditActivity(PlanEditActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getPlanEditPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // Unqualified, so this uses the local map from getMapOfClassOfAndProviderOfFactoryOf.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this, so the support injector comes from the enclosing
      // component rather than the local helper of the same name.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PlanEditActivity. seedInstance must be called with a non-null activity before
   * build().
   */
  private final class PlanEditActivitySubcomponentBuilder
      extends AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent
          .Builder {
    private PlanEditActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent
        build() {
      // Rejects build() without a prior seedInstance call.
      if (seedInstance == null) {
        throw new IllegalStateException(PlanEditActivity.class.getCanonicalName() + " must be set");
      }
      return new PlanEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlanEditActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for PaperDetailActivity. Its structure matches PlanEditActivity, with
   * PaperDetailPresenter as the presenter.
   */
  private final class PaperDetailActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamDetailActivityInjector
          .PaperDetailActivitySubcomponent {
    private PaperDetailActivitySubcomponentImpl(PaperDetailActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new presenter, ExamRepoImpl and RetrofitService on each call.
     */
    private PaperDetailPresenter getPaperDetailPresenter() {
      return new PaperDetailPresenter(getExamRepoImpl());
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(
          getRetrofitService(),
          provideDataBaseProvider.get()
      );
    }

    /**
     * Same 17 entries as the PlanEditActivity map. Both copies must be kept alike when fragment
     * types change.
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
          .put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Resolves to the local map above, not the enclosing component's.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PaperDetailActivity activity) {
      injectPaperDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private PaperDetailActivity injectPaperDetailActivity(PaperDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getPaperDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // Unqualified, so this uses the local map.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified, so this uses the enclosing component's injector.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PaperDetailActivity. seedInstance must be called with a non-null activity before
   * build().
   */
  private final class PaperDetailActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent
          .Builder {
    private PaperDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent
        build() {
      // Rejects build() without a prior seedInstance call.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PaperDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PaperDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaperDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for UserPageActivity. It builds a NullPresenter from two repositories.
   */
  private final class UserPageActivitySubcomponentImpl
      implements AllActivitysModule_ContributeUserPageActivityInjector
          .UserPageActivitySubcomponent {
    private UserPageActivitySubcomponentImpl(UserPageActivitySubcomponentBuilder builder) {}

    /**
     * Each repository gets its own RetrofitService from getRetrofitService, so one presenter holds
     * two distinct service instances. Each of these is injected with a Retrofit from
     * provideRetrofitProvider.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Service construction happens first, and Retrofit injection follows before the service is
     * returned.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // The Context is read from contextProvider each time a MainRepoImpl is built.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

  }

}
