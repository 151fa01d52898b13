package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCouponActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyLiveActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceInfoComfireActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVersionActivityInjector;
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
import com.calraria.app.mvp.mine.LivePresenter;
import com.calraria.app.mvp.mine.MyLiveActivity;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.service.ServiceInfoComfireActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.calraria.app.repo.impl.CouponRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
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
 * Root component that holds the app-wide providers and builds one subcomponent per activity type.
 * Each subcomponent constructs that activity's presenter and repositories anew on every inject
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inner subcomponents read these provider fields at injection time, not at construction.
   * Calling get() on one before it is assigned throws NullPointerException.
   */
  private Provider<Context> contextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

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

  private final class VersionActivitySubcomponentImpl implements AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent {
    /**
     * Fills the activity's presenter, both fragment injectors, the activity injector and the
     * ActivityStack, and returns the same instance.
     */
    private com.calraria.app.mvp.version.VersionActivity injectVersionActivity(VersionActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getVersionPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // DaggerAppComponent.this selects the outer component's fragment injector rather than the
      // one returned by this subcomponent's own getter.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class VersionActivitySubcomponentBuilder extends AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent.Builder {
    private VersionActivity seedInstance;

    @Override
    public void seedInstance(VersionActivity activity) {
      // checkNotNull throws NullPointerException for a null activity, so this path never stores
      // null.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent build() {
      // Rejects build() when seedInstance was never called. The message carries the activity's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(VersionActivity.class.getCanonicalName() + " must be set");
      }
      return new VersionActivitySubcomponentImpl(this);
    }
  }

  private final class MyLiveActivitySubcomponentImpl implements AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent {
    /**
     * Nothing is read from the builder. Every dependency comes from the outer component's
     * providers.
     */
    private MyLiveActivitySubcomponentImpl(MyLiveActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyLiveActivity activity) {
      injectMyLiveActivity(activity);
    }

    /**
     * Each repository gets its own RetrofitService, because getRetrofitService creates a new one
     * on every call. Only the Retrofit inside it comes from the shared provider.
     */
    private CouponRepoImpl getCouponRepoImpl() {
      return new CouponRepoImpl(getRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    /**
     * Every injection builds a new presenter, together with two repositories and two separate
     * RetrofitService instances.
     */
    private LivePresenter getLivePresenter() {
      return new LivePresenter(getCouponRepoImpl(), getSchoolLiveRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each call builds a fresh map of 17 fragment classes. The capacity 17 equals the number of
      // put calls, so adding a fragment means raising it as well. The raw Provider casts are
      // required because Java generics are invariant: a Provider of a specific subcomponent
      // Builder is not a Provider of AndroidInjector.Factory<? extends Fragment>. A fragment class
      // missing from the map cannot be injected through the resulting dispatcher.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new dispatcher over a new map on every call. Nothing is cached between injections.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Writes the members into the passed activity and returns that same object. The ActivityStack
     * is fetched from its provider on each injection, and the presenter is always newly built.
     */
    private com.calraria.app.mvp.mine.MyLiveActivity injectMyLiveActivity(MyLiveActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLivePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The outer-class qualifier is needed because this class declares its own
      // getDispatchingAndroidInjectorOfFragment, which would otherwise shadow the outer one. So
      // the fragment injector and the support-fragment injector come from two different methods
      // and are two separate objects.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    /**
     * Returns a new instance on every call. RetrofitService_Factory constructs it, and then its
     * Retrofit is filled from provideRetrofitProvider. Whether that Retrofit is shared depends on
     * the provider's scope.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  private final class MyLiveActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent.Builder {
    private MyLiveActivity seedInstance;

    @Override
    public void seedInstance(MyLiveActivity activity) {
      // A null activity fails here with NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent build() {
      // build() without a prior seedInstance call throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(MyLiveActivity.class.getCanonicalName() + " must be set");
      }
      return new MyLiveActivitySubcomponentImpl(this);
    }
  }

  private final class ServiceInfoComfireActivitySubcomponentImpl implements AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent {
    /**
     * Nothing is read from the builder. Dependencies come from the outer component's providers and
     * are rebuilt on each injection.
     */
    private ServiceInfoComfireActivitySubcomponentImpl(ServiceInfoComfireActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ServiceInfoComfireActivity activity) {
      injectServiceInfoComfireActivity(activity);
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // The Context is fetched from contextProvider when the repository is built, so that provider
      // must already be assigned at injection time.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Every injection creates a new NullPresenter with its own two repositories, and each
     * repository holds a separate RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Mirrors the map in MyLiveActivitySubcomponentImpl entry for entry. A fragment added here
      // but not there can be injected through this subcomponent's fragment injector only.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ServiceInfoComfireActivity injectServiceInfoComfireActivity(ServiceInfoComfireActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in MyLiveActivitySubcomponentImpl, DaggerAppComponent.this reaches past the local
      // method of the same name, so the outer component builds the support-fragment injector, not
      // this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  private final class ServiceInfoComfireActivitySubcomponentBuilder extends AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent.Builder {
    private ServiceInfoComfireActivity seedInstance;

    @Override
    public void seedInstance(ServiceInfoComfireActivity activity) {
      // A null activity fails here with NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent build() {
      // build() without a prior seedInstance call throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceInfoComfireActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceInfoComfireActivitySubcomponentImpl(this);
    }
  }

  private final class MyCouponActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent {
    private MyCouponActivitySubcomponentImpl(MyCouponActivitySubcomponentBuilder builder) {
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Builds a new NullPresenter from two new repositories, each holding its own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }
  }
}
