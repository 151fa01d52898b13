package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCommentAreaActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDetailNewActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSettingActivityInjector;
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
import com.calraria.app.mvp.home.CommentAreaActivity;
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
import com.calraria.app.mvp.setting.SettingActivity;
import com.calraria.app.mvp.setting.SettingPresenter;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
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
 * Root of the object graph. It holds the app-wide providers and one subcomponent builder provider
 * per fragment type, and the non-static inner classes read these fields through the enclosing
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  /**
   * Providers of builders rather than builders, so every fragment injection starts from a fresh
   * builder and never reuses a seed from an earlier fragment.
   */
  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;
  private Provider<ActivityStack> provideActivityStackProvider;
  private Provider<AppDataBase> provideDataBaseProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Collects the activity being injected before its subcomponent is created.
   */
  private final class SettingActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent
          .Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity instance) {
      // A null activity fails here with a NullPointerException instead of surfacing later inside
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called at least once.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }
  }

  private final class SettingActivitySubcomponentImpl
      implements AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    /**
     * Each call builds new repository objects, so one injection never hands the same repository
     * instances to a second activity.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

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
              .put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
              .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
              .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
              .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Each call wraps a newly built map in a new injector, so nothing is cached between
     * injections.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * The Retrofit instance is set on a field after construction, so a RetrofitService is usable
     * only once this method has returned it.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The presenter goes in first, then the injectors for child activities and fragments, and
      // finally the shared ActivityStack.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // Uses this subcomponent's own fragment map.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The explicit DaggerAppComponent.this picks the enclosing component's method of the same
      // name. Dropping the qualifier would switch this to the subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

  }

  private final class BBSDetailActivitySubcomponentImpl
      implements AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent {
    private BBSDetailActivitySubcomponentImpl(BBSDetailActivitySubcomponentBuilder builder) {}

   /**
    * Creates and injects a new RetrofitService on every call. The two repositories built below
    * each receive their own instance.
    */
   private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // DaggerAppComponent.this only makes the outer field explicit. It reads the same provider as
      // an unqualified contextProvider.
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * A new NullPresenter, with new repositories, is assembled on every call.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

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
              .put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
              .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
              .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
              .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * Same contract as the setting builder: the activity must be seeded, non-null, before build().
   */
  private final class CommentAreaActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent
          .Builder {
    private CommentAreaActivity seedInstance;

    @Override
    public void seedInstance(CommentAreaActivity instance) {
      // A null activity is rejected here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent
    build() {
      // Calling build() without a prior seedInstance throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommentAreaActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentAreaActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects CommentAreaActivity with a NullPresenter and the same set of fragment mappings as the
   * other activity subcomponents.
   */
  private final class CommentAreaActivitySubcomponentImpl
      implements AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent {
    private CommentAreaActivitySubcomponentImpl(CommentAreaActivitySubcomponentBuilder builder) {}

    /**
     * Not cached. Every call yields a distinct RetrofitService that has already been given its
     * Retrofit.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // MainRepoImpl gets the application-level Context from the outer provider, not the activity.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Each injection assembles a new presenter with new repositories. Nothing is shared between
     * two CommentAreaActivity instances.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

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
              .put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
              .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
              .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
              .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
              .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A fresh injector and map are built on every call. Keep this map's entries in step with the
     * other subcomponents' maps.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CommentAreaActivity activity) {
      injectCommentAreaActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService service) {
      // The service is completed by setting its Retrofit field. Repositories built before this
      // point would receive a service with no Retrofit set.
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    private CommentAreaActivity injectCommentAreaActivity(CommentAreaActivity instance) {
      // The presenter is assigned before the injectors and the stack, matching the order used for
      // SettingActivity.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // Uses this subcomponent's own fragment map.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The DaggerAppComponent.this qualifier deliberately selects the enclosing component's
      // injector, not the same-named method in this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The ActivityStack comes from the outer provider, not from an object created inside this
      // subcomponent.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }
}
