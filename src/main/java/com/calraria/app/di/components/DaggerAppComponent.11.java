package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCourseActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageServiceActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageSystemActivityInjector;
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
import com.calraria.app.mvp.mine.course.MyCourseActivity;
import com.calraria.app.mvp.mine.message.MyMessageServiceActivity;
import com.calraria.app.mvp.mine.message.MyMessageSystemActivity;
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
 * Root injection component. It holds the shared providers, and each activity subcomponent below
 * builds its presenter, its injectors and the activity stack from them. Fragment injection is
 * routed by class through one builder provider per fragment type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Context handed to every MainRepoImpl built by the subcomponents.
   */
  private Provider<Context> contextProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * Source of the Retrofit instance set into every new RetrofitService.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * One builder provider per injectable fragment. These are the values of the fragment-class map
   * each activity subcomponent builds.
   */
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

  /**
   * Collects the activity to be injected. build() refuses to run until one has been seeded.
   */
  private final class MyMessageServiceActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent.Builder {
    private MyMessageServiceActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent build() {
      // Building without a seed is an error, not a silent no-op. The message names the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(MyMessageServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageServiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageServiceActivity instance) {
      // A null activity is rejected here, so build() only ever sees an unset or non-null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyCourseActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent {
    /**
     * Same injection order as the other activity subcomponents. A new presenter and new fragment
     * injector are built for every activity instance.
     */
    private MyCourseActivity injectMyCourseActivity(MyCourseActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector is taken from the enclosing component, not from this
      // subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack comes from the component-wide provider. Whether every activity gets the
      // same stack depends on how that provider is scoped.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MyCourseActivity. It has the same seed rules as the other builders: null is
   * rejected and building without a seed throws.
   */
  private final class MyCourseActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Builder {
    private MyCourseActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCourseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCourseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyMessageServiceActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent {
    /**
     * Nothing is read from the builder. build() has already checked that an activity was seeded.
     */
    private MyMessageServiceActivitySubcomponentImpl(MyMessageServiceActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyMessageServiceActivity arg0) {
      injectMyMessageServiceActivity(arg0);
    }

    /**
     * Every call makes a new RetrofitService and sets its Retrofit from the component-wide
     * provider. A single getNullPresenter() call therefore creates two separate RetrofitService
     * instances, one per repository.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Context comes from the component-wide provider. The RetrofitService is a new one, separate
     * from the one in NewAccountRepoImpl.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * A new presenter, with new repositories, is built on every call. No two activity instances
     * share one.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Returns a new injector over a newly built map on every call. The injector is never cached
      // in this subcomponent.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is pre-sized to 17, matching the 17 fragment classes put below. Each key must be
      // paired with the builder provider for that same fragment. The raw casts make the compiler
      // accept any pairing, so a mismatch only surfaces when that fragment is injected. Keep this
      // list in step with the identical map in MyMessageSystemActivitySubcomponentImpl.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fills the activity's fields in a fixed order: presenter, activity injector, fragment
     * injector, support fragment injector, activity stack. Each dependency is created fresh for
     * this call except the activity stack, which comes from the shared provider.
     */
    private MyMessageServiceActivity injectMyMessageServiceActivity(MyMessageServiceActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The plain fragment injector comes from this subcomponent's own map. The support fragment
      // injector below comes from the enclosing component's method instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    /**
     * Sets the Retrofit field on a RetrofitService created outside the provider. Without this step
     * the service has no Retrofit instance.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MyMessageSystemActivity. A null seed is rejected and build() throws if no seed was
   * given.
   */
  private final class MyMessageSystemActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent.Builder {
    private MyMessageSystemActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyMessageSystemActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageSystemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageSystemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyMessageSystemActivity. Its dependency graph is the same as
   * MyMessageServiceActivitySubcomponentImpl's, with every object except the activity stack
   * created per injection.
   */
  private final class MyMessageSystemActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent {
    private MyMessageSystemActivitySubcomponentImpl(MyMessageSystemActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyMessageSystemActivity arg0) {
      injectMyMessageSystemActivity(arg0);
    }

    /**
     * New RetrofitService on every call, each given the shared Retrofit instance.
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

    /**
     * A new presenter with two new repositories, each holding its own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries and pairing rule as the map in MyMessageServiceActivitySubcomponentImpl;
      // add or remove a fragment in both places.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private MyMessageSystemActivity injectMyMessageSystemActivity(MyMessageSystemActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Builds the same presenter graph as the message subcomponents: a new presenter, new
   * repositories and a new RetrofitService per repository.
   */
  private final class MyFansSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent {
    private MyFansSearchActivitySubcomponentImpl(MyFansSearchActivitySubcomponentBuilder builder) {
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

    /**
     * Fresh on every call. Each repository receives a distinct RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }
  }
}
