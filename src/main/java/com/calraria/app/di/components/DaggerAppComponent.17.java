package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginBindActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSetNickActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUsedCouponRecordActivityInjector;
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
import com.calraria.app.mvp.mine.coupon.GovCouponApplyRecordActivity;
import com.calraria.app.mvp.mine.coupon.UsedCouponRecordActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.setting.SetNickActivity;
import com.calraria.app.mvp.setting.SettingPresenter;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountRepoImpl;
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
 * Root implementation of AppComponent. It holds one Provider per app-wide binding and one builder
 * Provider per fragment type. The activity subcomponents below are inner classes, so they read
 * these fields directly instead of receiving them. Unchecked and rawtype warnings are suppressed
 * because the fragment builder providers are cast to raw Provider when they are put into the
 * fragment maps.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The context, database, activity stack and Retrofit providers are shared by every subcomponent
  // in this class. Values they hand out reach each presenter and repository built below.
  private Provider<Context> contextProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Each fragment builder provider declared here must also appear as an entry in every fragment
  // map below. A fragment type left out of a map has no injector in that activity.
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

  // Builder for the coupon-apply-record subcomponent. seedInstance must be called before build.
  private final class GovCouponApplyRecordActivitySubcomponentBuilder extends AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent.Builder {
    private GovCouponApplyRecordActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent build() {
      // This only catches the case where seedInstance was never called, because seedInstance
      // already rejects null.
      if (seedInstance == null) {
        throw new IllegalStateException(GovCouponApplyRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new GovCouponApplyRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GovCouponApplyRecordActivity instance) {
      // A null activity fails here right away with a NullPointerException, not later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract as the coupon-apply-record builder: seedInstance first, then build.
  private final class UsedCouponRecordActivitySubcomponentBuilder extends AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent.Builder {
    private UsedCouponRecordActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UsedCouponRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new UsedCouponRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UsedCouponRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract as the other builders: a non-null activity must be seeded before build.
  private final class SetNickActivitySubcomponentBuilder extends AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent.Builder {
    private SetNickActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetNickActivity.class.getCanonicalName() + " must be set");
      }
      return new SetNickActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetNickActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BindingLoginActivitySubcomponentImpl implements AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent {
    private BindingLoginActivitySubcomponentImpl(BindingLoginActivitySubcomponentBuilder builder) {


    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }
  }

  // Subcomponent for SetNickActivity. Every injection builds a new SettingPresenter and its whole
  // repository graph.
  private final class SetNickActivitySubcomponentImpl implements AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent {
    /**
     * The builder, and so the seeded activity, is not read here. Nothing from the activity
     * instance reaches the bindings of this subcomponent.
     */
    private SetNickActivitySubcomponentImpl(SetNickActivitySubcomponentBuilder builder) {


    }

    /**
     * A RetrofitService from the factory has no Retrofit until this member injection runs.
     * Returning the same instance lets getRetrofitService chain the two steps.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * There is no caching, so each call yields a separate RetrofitService. One getSettingPresenter
     * call creates four of them, one each for the account, new-account, mine and user repos. All
     * four get whatever provideRetrofitProvider returns.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UserRepoImpl getUserRepoImpl() {
      // The argument order (context, database, service) must match the UserRepoImpl constructor.
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private SettingPresenter getSettingPresenter() {
      // All four repositories are new per call, so two SetNickActivity instances never share a
      // presenter or repository.
      return new SettingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The capacity of 17
     * equals the number of put calls. Adding a fragment type means adding a put here and in the
     * same map of every other subcomponent, and raising the count.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because a Provider of a specific subcomponent Builder is
      // not a Provider of AndroidInjector.Factory under Java's invariant generics.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call wraps a freshly built map in a new dispatcher. Injecting a fragment whose class
      // is not a key makes the dispatcher throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SetNickActivity activity) {
      injectSetNickActivity(activity);
    }

    /**
     * Fills every member the MVPBaseActivity injector exposes. The fragment injector comes from
     * this subcomponent's own map. The support fragment injector comes from the outer component's
     * method.
     */
    private SetNickActivity injectSetNickActivity(SetNickActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // Subcomponent for GovCouponApplyRecordActivity. Each injection gets its own NullPresenter.
  private final class GovCouponApplyRecordActivitySubcomponentImpl implements AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent {
    /**
     * The builder and its seeded activity are not used after construction.
     */
    private GovCouponApplyRecordActivitySubcomponentImpl(GovCouponApplyRecordActivitySubcomponentBuilder builder) {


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

    /**
     * Builds two separate RetrofitService instances per call, one inside NewAccountRepoImpl and
     * one inside MainRepoImpl.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries as the SetNickActivity map. Both must change together when a fragment type
      // is added or removed.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GovCouponApplyRecordActivity activity) {
      injectGovCouponApplyRecordActivity(activity);
    }

    /**
     * The member order matches the SetNickActivity injector. Only the presenter type differs.
     */
    private GovCouponApplyRecordActivity injectGovCouponApplyRecordActivity(GovCouponApplyRecordActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // Subcomponent for UsedCouponRecordActivity. Its members follow the same order as the other
  // activity injectors.
  private final class UsedCouponRecordActivitySubcomponentImpl implements AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent {
    private UsedCouponRecordActivitySubcomponentImpl(UsedCouponRecordActivitySubcomponentBuilder builder) {


    }

    /**
     * Fills the Retrofit field of a RetrofitService after construction, the same way as the other
     * subcomponents.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    @Override
    public void inject(UsedCouponRecordActivity activity) {
      injectUsedCouponRecordActivity(activity);
    }

    private UsedCouponRecordActivity injectUsedCouponRecordActivity(UsedCouponRecordActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }
}
