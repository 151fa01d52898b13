package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCourseActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCourseSearchActivityInjector;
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
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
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
import com.calraria.app.mvp.mine.course.MyCourseActivity;
import com.calraria.app.mvp.mine.course.MyCourseSearchActivity;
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
 * Application-level component. Its nested subcomponents read the provider fields below through the
 * outer instance, so every activity and fragment injection uses this component's Retrofit, Context
 * and ActivityStack providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * One builder provider per fragment type. Each subcomponent puts these into a map keyed by
   * fragment class, so a fragment class with no entry here cannot be dispatched.
   */
  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for MyCourseActivity. It keeps no fields and builds its dependencies anew on
   * every inject call.
   */
  private final class MyCourseActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent {
    private MyCourseActivitySubcomponentImpl(MyCourseActivitySubcomponentBuilder builder) {

    }

    /**
     * Sets the Retrofit field on an already constructed RetrofitService and returns the same
     * instance, so callers can chain it after construction.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      // Every call makes a new RetrofitService and injects the outer component's Retrofit into it,
      // so no RetrofitService instance is shared between the repositories built here.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // The Context comes from the outer component's provider, not from the activity or fragment
      // being injected.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // Each call builds a new presenter and two separate RetrofitService instances, one for each
      // repository.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Builds a new map on every call. The fragment-to-builder mapping matches the one in the other
     * subcomponents.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 17 given to newMapBuilder is the expected size and matches the 17 put calls below, so
      // adding or removing a fragment binding means changing both. The raw Provider casts let each
      // typed subcomponent builder provider sit under the shared wildcard factory value type.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Returns a new dispatching injector each call, backed by a map built just for it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCourseActivity activity) {
      injectMyCourseActivity(activity);
    }
  }

  /**
   * Builder for the MyCourseSearchActivity subcomponent. The activity must be seeded before build.
   */
  private final class MyCourseSearchActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent.Builder {
    private MyCourseSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent build(
        ) {
      // build fails with IllegalStateException until seedInstance has been called. seedInstance
      // rejects null through checkNotNull, so once build succeeds the stored instance is never
      // null.
      if (seedInstance == null) {
        throw new IllegalStateException(MyCourseSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCourseSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCourseSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MyCourseSearchActivity. The builder is accepted but nothing is read from it,
   * and all dependencies are rebuilt on each inject call.
   */
  private final class MyCourseSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent {
    private MyCourseSearchActivitySubcomponentImpl(MyCourseSearchActivitySubcomponentBuilder builder
        ) {

    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same as in the other subcomponents: a new instance per call, with the outer Retrofit
     * injected.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Identical 17-entry map to the other subcomponents, so a new fragment binding has to be added
     * in each copy.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCourseSearchActivity activity) {
      injectMyCourseSearchActivity(activity);
    }

    /**
     * Fills the presenter, the activity and fragment injectors and the activity stack on the given
     * instance, then returns it.
     */
    private MyCourseSearchActivity injectMyCourseSearchActivity(MyCourseSearchActivity instance) {
      // A new NullPresenter is built for each injected activity, so two activity instances never
      // share one.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // A new fragment injector over a freshly built map is made for each injection. The support
      // fragment injector on the next line is taken from the outer component instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the outer component
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The ActivityStack comes from the outer component's provider, the same one every activity
      // and fragment subcomponent here reads.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the HomeFragment subcomponent. Like the activity builder, it refuses to build
   * without a seeded fragment.
   */
  private final class HomeFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for HomeFragment. It only injects the presenter and the child fragment injector,
   * with no activity stack or activity injector.
   */
  private final class HomeFragmentSubcomponentImpl implements AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Third copy of the fragment map. Its size and entries must stay in step with the other two.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Each HomeFragment gets its own NullPresenter along with its own pair of repositories.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      // The child injector gets the same 17-entry map, so child fragments resolve against the same
      // set of fragment classes, HomeFragment included.
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
