package com.calraria.app.di.components;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginPwdActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeRegisterActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeResetPwdActivityInjector;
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
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.login.LoginPasswordPresenter;
import com.calraria.app.mvp.login.RegisterActivity;
import com.calraria.app.mvp.login.RegisterPresenter;
import com.calraria.app.mvp.login.ResetPresenter;
import com.calraria.app.mvp.login.ResetPwdActivity;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.SysRepoImpl;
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
 * Root component that holds the providers shared by every activity subcomponent below. Those
 * subcomponents read these fields on each injection, so the fields must be assigned before any
 * activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * One builder provider per fragment subcomponent. The per-activity fragment maps below copy
   * these fields at the moment they are built, so a field assigned later would not appear in a map
   * built earlier.
   */
  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>
      examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>
      mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>
      postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
      quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Injector for RegisterActivity. It keeps no per-instance state, and every repo, service and
   * presenter is built fresh on each call.
   */
  private final class RegisterActivitySubcomponentImpl
      implements AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded activity is never used as
     * a dependency here.
     */
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {}

    /**
     * Each call creates its own RetrofitService, so AccountRepoImpl and SysRepoImpl never share
     * one. One RegisterPresenter means 2 RetrofitService instances.
     */
    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private SysRepoImpl getSysRepoImpl() {
      return new SysRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * A new presenter and new repos are created on every injection, with nothing cached between
     * activities.
     */
    private RegisterPresenter getRegisterPresenter() {
      return new RegisterPresenter(getAccountRepoImpl(), getSysRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks up a fragment by its exact class, so a fragment missing here cannot be
     * injected through this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 17 is a sizing hint that matches the 17 put calls. Keep it in step when adding or removing
      // a fragment binding, though a mismatch only costs a resize. Each (Provider) is a raw cast
      // because Provider<SomeBuilder> is not assignable to Provider<AndroidInjector.Factory<...>>
      // under Java's invariant generics.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector and a new map on every call, with no caching.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills every injected member of the activity before returning. Code in the activity should
     * not read the presenter or injectors until this has run.
     */
    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * The no-arg RetrofitService gets its Retrofit through field injection. It is returned only
     * after the field is set, so a repo never receives a service with no Retrofit.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is built, with all of its repos, before any other member is set.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // This support-fragment injector comes from the enclosing component's method, not from this
      // subcomponent's own map. Only the framework fragment injector uses the map above.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RegisterActivity subcomponent. It holds only the seeded activity.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public void seedInstance(RegisterActivity activity) {
      // A null activity fails here with a NullPointerException, not later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent build() {
      // build() without an earlier seedInstance() fails fast with IllegalStateException. The
      // message uses the activity's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for ResetPwdActivity. It follows the same scheme as the RegisterActivity one:
   * stateless, with everything rebuilt on each call.
   */
  private final class ResetPwdActivitySubcomponentImpl
      implements AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent {
    private ResetPwdActivitySubcomponentImpl(ResetPwdActivitySubcomponentBuilder builder) {}

    private AccountRepoImpl getAccountRepoImpl() {
      // Only one repo is needed here, so each ResetPresenter gets exactly 1 RetrofitService.
      return new AccountRepoImpl(getRetrofitService());
    }

    private ResetPresenter getResetPresenter() {
      return new ResetPresenter(getAccountRepoImpl());
    }

    /**
     * Creates a new RetrofitService on each call and injects its Retrofit before returning it.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 fragment bindings, in the same order, as the RegisterActivity map. A fragment
      // added to one map must be added to each of the others to be injectable from every activity.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ResetPwdActivity activity) {
      injectResetPwdActivity(activity);
    }

    /**
     * Sets the Retrofit field before the service reaches a repo.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Members are set in the same order as for RegisterActivity. The support-fragment injector
     * again comes from the enclosing component.
     */
    private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getResetPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the ResetPwdActivity subcomponent. It follows the same null and unset rules as the
   * RegisterActivity builder.
   */
  private final class ResetPwdActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent.Builder {
    private ResetPwdActivity seedInstance;

    @Override
    public void seedInstance(ResetPwdActivity activity) {
      // A null activity is rejected immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent build() {
      // Calling build() before seedInstance() throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResetPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPwdActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for the password-login subcomponent. Like the others, it builds new instances on each
   * call.
   */
  private final class LoginPwdActivitySubcomponentImpl
      implements AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent {
    private LoginPwdActivitySubcomponentImpl(LoginPwdActivitySubcomponentBuilder builder) {}

    /**
     * Each repo below calls this separately. One LoginPasswordPresenter therefore holds 4 distinct
     * RetrofitService instances, all injected from provideRetrofitProvider.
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
      // UserRepoImpl is the only repo here that also takes the Context and the database, both read
      // from the shared providers at call time.
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private LoginPasswordPresenter getLoginPasswordPresenter() {
      // Argument order follows the constructor: account, new account, mine, then user repo. All
      // four are built fresh for this presenter.
      return new LoginPasswordPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    /**
     * Same 17 fragment bindings as the other activity maps, and this one has to stay in step with
     * them as well.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

}
