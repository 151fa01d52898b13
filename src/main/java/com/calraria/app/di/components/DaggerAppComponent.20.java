package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeNewLoginSmsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOSEntryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePlatformCouponActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePushActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePushEntryActivityInjector;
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
import com.calraria.app.mvp.ad.PlatformCouponActivity;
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
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.setting.PushActivity;
import com.calraria.app.mvp.setting.SettingPresenter;
import com.calraria.app.push.OSEntryActivity;
import com.calraria.app.push.PushEntryActivity;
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
 * App-wide component. It owns the providers for the database, the activity stack, Retrofit,
 * Context and one subcomponent builder per contributed fragment. The activity subcomponents below
 * are inner classes, so they read these fields directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> contextProvider;

  /**
   * Each of the seventeen fragment builder providers is a value in every fragment map built below.
   * They are read when a map is built, not when it is used, so they must already be assigned by
   * the time an activity is injected.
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
   * Takes the activity being injected. seedInstance has to be called with a non-null activity
   * before build(), otherwise build() fails.
   */
  private final class NewLoginActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent.Builder {
    private NewLoginActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent
        build() {
      // Reached when build() is called without seedInstance. It fails with the activity's
      // canonical class name rather than returning a subcomponent that has no seed.
      if (seedInstance == null) {
        throw new IllegalStateException(NewLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new NewLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewLoginActivity instance) {
      // A null activity throws NullPointerException here, so the null check in build() only
      // catches a builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is accepted but none of its state is kept. The seed activity matters only to the
   * check in build().
   */
  private final class NewLoginActivitySubcomponentImpl
      implements AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent {
    private NewLoginActivitySubcomponentImpl(NewLoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewLoginActivity activity) {
      injectNewLoginActivity(activity);
    }

    /**
     * Fills the base-activity members: presenter, the activity and fragment dispatchers, and the
     * activity stack. A new presenter is created on every inject call.
     */
    private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNewLoginPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework and support fragment injectors both receive the androidx Fragment
      // dispatcher. Each call builds a new dispatcher, so the two fields hold different instances
      // with equal maps.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }


  private final class PlatformCouponActivitySubcomponentBuilder
      extends AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent.Builder {
    private PlatformCouponActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlatformCouponActivity.class.getCanonicalName() + " must be set");
      }
      return new PlatformCouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlatformCouponActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlatformCouponActivitySubcomponentImpl
      implements AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent {
    private PlatformCouponActivitySubcomponentImpl(PlatformCouponActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PlatformCouponActivity activity) {
    }
  }

  private final class MyMessageActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent {
    private MyMessageActivitySubcomponentImpl(MyMessageActivitySubcomponentBuilder builder) {}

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

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

  }

  private final class PushEntryActivitySubcomponentBuilder
      extends AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent.Builder {
    private PushEntryActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PushEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new PushEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushEntryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PushEntryActivitySubcomponentImpl
      implements AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent {
    private PushEntryActivitySubcomponentImpl(PushEntryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PushEntryActivity activity) {
    }

  }

  private final class PushActivitySubcomponentBuilder
      extends AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent.Builder {
    private PushActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PushActivity.class.getCanonicalName() + " must be set");
      }
      return new PushActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PushActivitySubcomponentImpl
      implements AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent {
    private PushActivitySubcomponentImpl(PushActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new RetrofitService on every call, then sets its Retrofit field. Each repository
     * that calls this gets its own service object, and all of them share whatever
     * provideRetrofitProvider returns.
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
      // Of the four repositories here, only UserRepoImpl takes the context and the database. The
      // argument order must match its constructor: context, database, service.
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    /**
     * Every call builds four repositories and, through them, four separate RetrofitService
     * instances.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    @Override
    public void inject(PushActivity activity) {
      injectPushActivity(activity);
    }

    /**
     * The capacity hint of 17 matches the seventeen put calls. Adding or removing a fragment
     * should keep the two in step. The raw Provider casts are needed because a Provider of a
     * specific subcomponent builder is not a Provider<AndroidInjector.Factory<? extends Fragment>>
     * under Java's invariant generics. The cast is unchecked, so the compiler does not catch a
     * builder placed under the wrong fragment class. The map is rebuilt on every call, and a
     * Fragment whose class is not a key here cannot be injected through a dispatcher made from it.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Returns a new dispatcher over a newly built map on every call. Nothing here caches it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * RetrofitService_Factory builds the service without its Retrofit, so this field injection has
     * to run before the service is handed to a repository. Otherwise the repository would see an
     * unset Retrofit field.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private PushActivity injectPushActivity(PushActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The qualified call reaches the enclosing component's
      // getDispatchingAndroidInjectorOfFragment. An unqualified call would resolve to this
      // subcomponent's own method of the same name. Removing the qualifier changes which map and
      // providers the support fragment injector is built from.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class OSEntryActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent.Builder {
    private OSEntryActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OSEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new OSEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OSEntryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OSEntryActivitySubcomponentImpl
      implements AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent {
    private OSEntryActivitySubcomponentImpl(OSEntryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(OSEntryActivity activity) {
    }

  }

}
