package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLiveDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePosterActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectExamTagActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeStudyReportActivityInjector;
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
import com.calraria.app.mvp.exam.PosterActivity;
import com.calraria.app.mvp.exam.PosterPresenter;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.exam.SelectExamTagActivity;
import com.calraria.app.mvp.exam.SelectExamTagPresenter;
import com.calraria.app.mvp.exam.StudyReportPresenter;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailActivity;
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
 * Root implementation of AppComponent. The Provider fields hold the shared objects and one
 * subcomponent builder per fragment type. The activity subcomponents below are inner classes so
 * they can reach these fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<ActivityStack> provideActivityStackProvider;
  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Collects the SelectExamTagActivity being injected. build() refuses to run until seedInstance
   * has been given a non-null activity.
   */
  private final class SelectExamTagActivitySubcomponentBuilder extends AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent.Builder {
    private SelectExamTagActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent build() {
      // Fails fast with IllegalStateException naming the activity class, rather than handing back
      // a subcomponent for no instance.
      if (seedInstance == null) {
        throw new IllegalStateException(SelectExamTagActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectExamTagActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectExamTagActivity instance) {
      // A null activity is rejected here, so a builder can never reach build() holding null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SelectExamTagActivity. The builder is accepted but none of its state is
   * kept; everything comes from the enclosing component's providers.
   */
  private final class SelectExamTagActivitySubcomponentImpl implements AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent {
    private SelectExamTagActivitySubcomponentImpl(SelectExamTagActivitySubcomponentBuilder builder) {
    }

    /**
     * Every call makes a new RetrofitService and fills its Retrofit field afterwards. Two callers
     * get two instances, not a shared one.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * A new ExamRepoImpl on each call, pairing a fresh RetrofitService with the database from the
     * outer provider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private SelectExamTagPresenter getSelectExamTagPresenter() {
      return new SelectExamTagPresenter(getExamRepoImpl());
    }

    /**
     * Rebuilt on every call, keyed by fragment class. It holds exactly 17 entries, matching the
     * size passed to newMapBuilder. A fragment type added or removed needs both its put and this
     * count changed. The raw (Provider) casts are there because a Provider of a specific
     * subcomponent Builder is not, by Java generics, a Provider of AndroidInjector.Factory<?
     * extends Fragment>.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatcher per call, backed by the map above. A fragment whose class is not a key
     * cannot be injected through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SelectExamTagActivity activity) {
      injectSelectExamTagActivity(activity);
    }

    /**
     * RetrofitService is made without arguments, so it is unusable until this sets its Retrofit.
     * Callers must go through here and not use newRetrofitService directly.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Fills every MVPBaseActivity member the activity needs: its presenter, both dispatching
     * injectors, the fragment injectors and the ActivityStack. The activity injector and the
     * support fragment injector come from the outer component. The fragment injector comes from
     * this subcomponent's own map.
     */
    private SelectExamTagActivity injectSelectExamTagActivity(SelectExamTagActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSelectExamTagPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for the study report screen. As with the others, it keeps nothing from its
   * builder.
   */
  private final class StudyReportActivitySubcomponentImpl implements AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent {
    private StudyReportActivitySubcomponentImpl(StudyReportActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call yields a separate RetrofitService with its Retrofit already set.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    /**
     * The presenter gets its own ExamRepoImpl, so no repository state is shared with other
     * screens.
     */
    private StudyReportPresenter getStudyReportPresenter() {
      return new StudyReportPresenter(getExamRepoImpl());
    }

  }

  /**
   * Collects the LiveDetailActivity for its subcomponent. build() throws IllegalStateException if
   * seedInstance was never called.
   */
  private final class LiveDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent.Builder {
    private LiveDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailActivity instance) {
      // Null is rejected on entry, so the null check in build() only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the PosterActivity for its subcomponent. It follows the same rule as the other
   * builders: seedInstance is required before build().
   */
  private final class PosterActivitySubcomponentBuilder extends AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent.Builder {
    private PosterActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PosterActivity.class.getCanonicalName() + " must be set");
      }
      return new PosterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PosterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for PosterActivity. Its presenter needs both an exam repository and a user
   * repository.
   */
  private final class PosterActivitySubcomponentImpl implements AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent {
    private PosterActivitySubcomponentImpl(PosterActivitySubcomponentBuilder builder) {
    }

    /**
     * Called once by getExamRepoImpl and once by getUserRepoImpl. One PosterPresenter therefore
     * ends up with two distinct RetrofitService objects.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    /**
     * The argument order is context, database, then service. This differs from ExamRepoImpl, which
     * takes service first.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(DaggerAppComponent.this.contextProvider.get(), DaggerAppComponent.this.provideDataBaseProvider.get(), getRetrofitService());
    }

    /**
     * Builds both repositories anew on every call, so each injected PosterActivity gets its own
     * pair.
     */
    private PosterPresenter getPosterPresenter() {
      return new PosterPresenter(getExamRepoImpl(), getUserRepoImpl());
    }

    /**
     * Same 17-entry fragment map as in SelectExamTagActivitySubcomponentImpl. Entries and size
     * must be kept in step in both places.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PosterActivity activity) {
      injectPosterActivity(activity);
    }

    /**
     * Sets the Retrofit that newRetrofitService leaves unset. It is the only path by which this
     * subcomponent hands out a RetrofitService.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is built first, and it builds two repositories. A failure in any outer
     * provider surfaces here, before any activity member is set.
     */
    private PosterActivity injectPosterActivity(PosterActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getPosterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }
}
