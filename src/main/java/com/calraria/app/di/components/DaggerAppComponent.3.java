package com.calraria.app.di.components;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;

import com.google.gson.Gson;
import com.calraria.app.apis.intercepter.BasicParamInterceptor_Factory;
import com.calraria.app.di.modules.AllActivitysModule_ContributeADActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeAboutActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeAuthenticationActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSCategoryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSCategoryContentActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBindingZBJActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCommentAreaActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCommentDialogActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCorrectBookNewActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreateDebateActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreatePlainActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreateVoteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDetailNewActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDownloadActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDownloadVIdeoListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamChapterListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamCompleteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamCorrectRateListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamQuestionDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamTestPointListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeFeedbackActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGovCouponOrderListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGuideActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeHelpActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLiveDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginBindActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginPwdActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginSmsCodeActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMainActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMallSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyAttentionActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCollectActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCouponActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCourseActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCourseSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyLiveActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageCommentActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageFavActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageServiceActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageSystemActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyPostsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeNewLoginSmsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeNewRegisterActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeNewResetPWDActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOSEntryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOrderEvaluteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOrderInfoActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOrderListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePlanEditActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePlatformCouponActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePollOptionsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePosterActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePushActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributePushEntryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeQuizDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeRegisterActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeResetPwdActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectBlockActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectExamTagActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectPaperActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceEvaluteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceInfoActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceInfoComfireActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSetNickActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSettingActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeShopActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeShopDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSiteChangeActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSplashActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeStudyReportActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUsedCouponRecordActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUserPageActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVersionActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVersionIntroActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVideoActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVideoFullScreenActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVoteMaxChoiceActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeWebActivityInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamPortalFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeHomeFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMallFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributePostFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeQuizFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeUserCenterFragmentInjector;
import com.calraria.app.di.modules.AppModule_ProvideGsonFactory;
import com.calraria.app.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.calraria.app.di.modules.AppModule_ProvideRetrofitFactory;
import com.calraria.app.di.modules.AppModule_ProvideSSLSocketFactoryFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root injection component. It holds the shared network providers and one subcomponent-builder
 * provider for each injectable activity and fragment. Every Provider field is assigned once, in
 * initialize, and must be set before any injection goes through this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Serves the seed instance given to the builder. The SSL socket factory and OkHttp client
   * providers both take it, so it has to exist before either of them is created.
   */
  private Provider<Context> contextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the client and every later call returns that
   * same instance. Retrofit is built on this shared client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Also memoized, so Retrofit and anything else injected with Gson get one shared instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Each builder provider returns a new builder on every get() and none is memoized. Each injected
   * activity or fragment instance therefore gets its own subcomponent, and two instances of the
   * same screen share no per-screen state.
   */
  private Provider<AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder> examCompleteActivitySubcomponentBuilderProvider;

  /**
   * This field follows the subcomponent name (BBSDetailActivity), but the binding comes from the
   * module's ContributeDetailNewActivityInjector. Search by the module name when tracing it.
   */
  private Provider<AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.Builder> bBSDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent.Builder> commentAreaActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder> createPlainActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder> createVoteActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder> createDebateActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder> aDActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamChapterListActivityInjector.ExamChapterListActivitySubcomponent.Builder> examChapterListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamTestPointListActivityInjector.ExamTestPointListActivitySubcomponent.Builder> examTestPointListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamPaperListActivityInjector.ExamPaperListActivitySubcomponent.Builder> examPaperListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent.Builder> examPaperDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder> examQuestionDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder> downloadActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeDownloadVIdeoListActivityInjector.DownloadVIdeoListActivitySubcomponent.Builder> downloadVIdeoListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamCorrectRateListActivityInjector.ExamCorrectRateListActivitySubcomponent.Builder> examCorrectRateListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent.Builder> correctBookNewActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.Builder> commentDialogActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder> bindingZBJActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder> bindingLoginActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder> authenticationActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder> bBSCategoryActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder> bBSCategoryContentActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder> bBSSearchActivitySubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  /**
   * The map is empty, so this dispatcher has no factory for any Service.
   * DispatchingAndroidInjector throws when asked to inject a class it has no factory for. Every
   * call also creates a new dispatcher rather than reusing one.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {  
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()); 
  }
  
  /**
   * Works the same way as the Service dispatcher. With an empty map, no ContentProvider can be
   * injected through it, and each call returns a new instance.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {  
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()); 
  }
  
  /**
   * Assigns every provider field from the builder. The anonymous subcomponent-builder providers
   * read no fields when they are created, so their order among themselves does not matter. The
   * network providers near the end are different: each factory receives the provider fields it
   * depends on by value at the moment it is created. They must therefore keep their dependency
   * order.
   */
  private void initialize(DaggerAppComponent.Builder builder) {
      // The same pattern repeats for every screen. An anonymous Provider whose get() creates a new
      // builder each time, with no caching, so each injection starts from a new subcomponent.
      this.guideActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.Builder get() {
              return new GuideActivitySubcomponentBuilder();
          }
      };
      this.examCompleteActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder get() {
              return new ExamCompleteActivitySubcomponentBuilder();
          }
      };
      this.quizDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.Builder get() {
              return new QuizDetailActivitySubcomponentBuilder();
          }
      };
      this.loginSmsCodeActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.Builder get() {
              return new LoginSmsCodeActivitySubcomponentBuilder();
          }
      };
      this.loginPwdActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.Builder get() {
              return new LoginPwdActivitySubcomponentBuilder();
          }
      };
      this.resetPwdActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent.Builder get() {
              return new ResetPwdActivitySubcomponentBuilder();
          }
      };
      this.registerActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent.Builder get() {
              return new RegisterActivitySubcomponentBuilder();
          }
      };
      this.mainActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
              return new MainActivitySubcomponentBuilder();
          }
      };
      this.splashActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder get() {
              return new SplashActivitySubcomponentBuilder();
          }
      };
      // BBSDetailActivitySubcomponent is bound through ContributeDetailNewActivityInjector. The
      // field name follows the subcomponent, not the module method.
      this.bBSDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.Builder get() {
              return new BBSDetailActivitySubcomponentBuilder();
          }
      };
      this.commentAreaActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent.Builder get() {
              return new CommentAreaActivitySubcomponentBuilder();
          }
      };
      this.settingActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent.Builder get() {
              return new SettingActivitySubcomponentBuilder();
          }
      };
      this.aboutActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Builder get() {
              return new AboutActivitySubcomponentBuilder();
          }
      };
      this.versionIntroActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent.Builder get() {
              return new VersionIntroActivitySubcomponentBuilder();
          }
      };
      this.myPostsActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent.Builder get() {
              return new MyPostsActivitySubcomponentBuilder();
          }
      };
      this.createPlainActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder get() {
              return new CreatePlainActivitySubcomponentBuilder();
          }
      };
      this.selectBlockActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.Builder get() {
              return new SelectBlockActivitySubcomponentBuilder();
          }
      };
      this.createVoteActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder get() {
              return new CreateVoteActivitySubcomponentBuilder();
          }
      };
      this.createDebateActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder get() {
              return new CreateDebateActivitySubcomponentBuilder();
          }
      };
      this.voteMaxChoiceActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.Builder get() {
              return new VoteMaxChoiceActivitySubcomponentBuilder();
          }
      };
      this.pollOptionsActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.Builder get() {
              return new PollOptionsActivitySubcomponentBuilder();
          }
      };
      this.webActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder get() {
              return new WebActivitySubcomponentBuilder();
          }
      };
      this.userPageActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.Builder get() {
              return new UserPageActivitySubcomponentBuilder();
          }
      };
      // PaperDetailActivitySubcomponent comes from ContributeExamDetailActivityInjector. It is a
      // separate binding from examPaperDetailActivitySubcomponentBuilderProvider further down,
      // despite the similar name.
      this.paperDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent.Builder get() {
              return new PaperDetailActivitySubcomponentBuilder();
          }
      };
      this.planEditActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent.Builder get() {
              return new PlanEditActivitySubcomponentBuilder();
          }
      };
      this.selectPaperActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent.Builder get() {
              return new SelectPaperActivitySubcomponentBuilder();
          }
      };
      this.mallSearchActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent.Builder get() {
              return new MallSearchActivitySubcomponentBuilder();
          }
      };
      this.orderListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder get() {
              return new OrderListActivitySubcomponentBuilder();
          }
      };
      this.serviceEvaluteActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.Builder get() {
              return new ServiceEvaluteActivitySubcomponentBuilder();
          }
      };
      this.serviceInfoActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.Builder get() {
              return new ServiceInfoActivitySubcomponentBuilder();
          }
      };
      this.orderInfoActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder get() {
              return new OrderInfoActivitySubcomponentBuilder();
          }
      };
      this.orderEvaluteActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent.Builder get() {
              return new OrderEvaluteActivitySubcomponentBuilder();
          }
      };
      this.studyReportActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent.Builder get() {
              return new StudyReportActivitySubcomponentBuilder();
          }
      };
      this.posterActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent.Builder get() {
              return new PosterActivitySubcomponentBuilder();
          }
      };
      this.selectExamTagActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent.Builder get() {
              return new SelectExamTagActivitySubcomponentBuilder();
          }
      };
      this.liveDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent.Builder get() {
              return new LiveDetailActivitySubcomponentBuilder();
          }
      };
      this.aDActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder get() {
              return new ADActivitySubcomponentBuilder();
          }
      };
      this.examChapterListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamChapterListActivityInjector.ExamChapterListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamChapterListActivityInjector.ExamChapterListActivitySubcomponent.Builder get() {
              return new ExamChapterListActivitySubcomponentBuilder();
          }
      };
      this.examTestPointListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamTestPointListActivityInjector.ExamTestPointListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamTestPointListActivityInjector.ExamTestPointListActivitySubcomponent.Builder get() {
              return new ExamTestPointListActivitySubcomponentBuilder();
          }
      };
      this.examPaperListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamPaperListActivityInjector.ExamPaperListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamPaperListActivityInjector.ExamPaperListActivitySubcomponent.Builder get() {
              return new ExamPaperListActivitySubcomponentBuilder();
          }
      };
      // This is not the same binding as paperDetailActivitySubcomponentBuilderProvider above. This
      // one comes from ContributeExamPaperDetailActivityInjector.
      this.examPaperDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent.Builder get() {
              return new ExamPaperDetailActivitySubcomponentBuilder();
          }
      };
      this.examQuestionDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder get() {
              return new ExamQuestionDetailActivitySubcomponentBuilder();
          }
      };
      this.videoActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Builder get() {
              return new VideoActivitySubcomponentBuilder();
          }
      };
      this.videoFullScreenActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.Builder get() {
              return new VideoFullScreenActivitySubcomponentBuilder();
          }
      };
      this.myCollectActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.Builder get() {
              return new MyCollectActivitySubcomponentBuilder();
          }
      };
      this.downloadActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder get() {
              return new DownloadActivitySubcomponentBuilder();
          }
      };
      this.downloadVIdeoListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeDownloadVIdeoListActivityInjector.DownloadVIdeoListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeDownloadVIdeoListActivityInjector.DownloadVIdeoListActivitySubcomponent.Builder get() {
              return new DownloadVIdeoListActivitySubcomponentBuilder();
          }
      };
      this.examCorrectRateListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeExamCorrectRateListActivityInjector.ExamCorrectRateListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeExamCorrectRateListActivityInjector.ExamCorrectRateListActivitySubcomponent.Builder get() {
              return new ExamCorrectRateListActivitySubcomponentBuilder();
          }
      };
      this.correctBookNewActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent.Builder get() {
              return new CorrectBookNewActivitySubcomponentBuilder();
          }
      };
      this.commentDialogActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.Builder get() {
              return new CommentDialogActivitySubcomponentBuilder();
          }
      };
      this.myCouponActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent.Builder get() {
              return new MyCouponActivitySubcomponentBuilder();
          }
      };
      this.serviceInfoComfireActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent.Builder get() {
              return new ServiceInfoComfireActivitySubcomponentBuilder();
          }
      };
      this.myLiveActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent.Builder get() {
              return new MyLiveActivitySubcomponentBuilder();
          }
      };
      this.versionActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent.Builder get() {
              return new VersionActivitySubcomponentBuilder();
          }
      };
      this.helpActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent.Builder get() {
              return new HelpActivitySubcomponentBuilder();
          }
      };
      this.feedbackActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder get() {
              return new FeedbackActivitySubcomponentBuilder();
          }
      };
      this.shopActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.Builder get() {
              return new ShopActivitySubcomponentBuilder();
          }
      };
      this.shopDetailActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.Builder get() {
              return new ShopDetailActivitySubcomponentBuilder();
          }
      };
      this.myMessageActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.Builder get() {
              return new MyMessageActivitySubcomponentBuilder();
          }
      };
      this.platformCouponActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent.Builder get() {
              return new PlatformCouponActivitySubcomponentBuilder();
          }
      };
      this.pushEntryActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent.Builder get() {
              return new PushEntryActivitySubcomponentBuilder();
          }
      };
      this.pushActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent.Builder get() {
              return new PushActivitySubcomponentBuilder();
          }
      };
      this.oSEntryActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent.Builder get() {
              return new OSEntryActivitySubcomponentBuilder();
          }
      };
      // NewLoginActivitySubcomponent comes from ContributeNewLoginSmsActivityInjector. As
      // elsewhere, the field is named after the subcomponent.
      this.newLoginActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent.Builder get() {
              return new NewLoginActivitySubcomponentBuilder();
          }
      };
      this.newResetPWDActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent.Builder get() {
              return new NewResetPWDActivitySubcomponentBuilder();
          }
      };
      this.newRegisterActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent.Builder get() {
              return new NewRegisterActivitySubcomponentBuilder();
          }
      };
      this.bindingZBJActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder get() {
              return new BindingZBJActivitySubcomponentBuilder();
          }
      };
      // BindingLoginActivitySubcomponent comes from ContributeLoginBindActivityInjector. The
      // module method name and the subcomponent name differ here too.
      this.bindingLoginActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder get() {
              return new BindingLoginActivitySubcomponentBuilder();
          }
      };
      this.setNickActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent.Builder get() {
              return new SetNickActivitySubcomponentBuilder();
          }
      };
      this.govCouponApplyRecordActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent.Builder get() {
              return new GovCouponApplyRecordActivitySubcomponentBuilder();
          }
      };
      this.usedCouponRecordActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent.Builder get() {
              return new UsedCouponRecordActivitySubcomponentBuilder();
          }
      };
      this.usedGovCouponRecordActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent.Builder get() {
              return new UsedGovCouponRecordActivitySubcomponentBuilder();
          }
      };
      this.govCouponOrderListActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent.Builder get() {
              return new GovCouponOrderListActivitySubcomponentBuilder();
          }
      };
      this.authenticationActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder get() {
              return new AuthenticationActivitySubcomponentBuilder();
          }
      };
      this.siteChangeActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.Builder get() {
              return new SiteChangeActivitySubcomponentBuilder();
          }
      };
      this.bBSCategoryActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder get() {
              return new BBSCategoryActivitySubcomponentBuilder();
          }
      };
      this.bBSCategoryContentActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder get() {
              return new BBSCategoryContentActivitySubcomponentBuilder();
          }
      };
      this.bBSSearchActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder get() {
              return new BBSSearchActivitySubcomponentBuilder();
          }
      };
      this.myMessageCommentActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.Builder get() {
              return new MyMessageCommentActivitySubcomponentBuilder();
          }
      };
      this.myMessageFavActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.Builder get() {
              return new MyMessageFavActivitySubcomponentBuilder();
          }
      };
      this.myFansActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.Builder get() {
              return new MyFansActivitySubcomponentBuilder();
          }
      };
      this.myAttentionActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder get() {
              return new MyAttentionActivitySubcomponentBuilder();
          }
      };
      this.myFansSearchActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.Builder get() {
              return new MyFansSearchActivitySubcomponentBuilder();
          }
      };
      this.myMessageSystemActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent.Builder get() {
              return new MyMessageSystemActivitySubcomponentBuilder();
          }
      };
      this.myMessageServiceActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent.Builder get() {
              return new MyMessageServiceActivitySubcomponentBuilder();
          }
      };
      this.myCourseActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Builder get() {
              return new MyCourseActivitySubcomponentBuilder();
          }
      };
      this.myCourseSearchActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent.Builder get() {
              return new MyCourseSearchActivitySubcomponentBuilder();
          }
      };
    // InstanceFactory rejects a null instance, so the builder's seed must be set before this line
    // runs. The raw cast lets the same provider be kept as the seed provider and served as a
    // Context. InstanceFactory already returns the same object on every call, so the DoubleCheck
    // wrapper never produces a second instance.
    this.contextProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
    // Must run after contextProvider is assigned. The factory receives the field's current value,
    // and an unassigned field would be passed as null. That null would only surface on the first
    // get(), not here. The DoubleCheck wrapper makes one socket factory shared by every client
    // built from this provider.
    this.provideSSLSocketFactoryProvider = DoubleCheck.provider(AppModule_ProvideSSLSocketFactoryFactory.create(builder.appModule, contextProvider));
    // Depends on contextProvider and provideSSLSocketFactoryProvider, so it must stay below both
    // of those lines. Being memoized, it builds one client for the whole component.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule, contextProvider, BasicParamInterceptor_Factory.create(), provideSSLSocketFactoryProvider));
    // Depends only on the module, so it could move up. It must still stay above the Retrofit line,
    // which takes this field.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Takes the OkHttp and Gson providers by value, so both must be assigned before this line.
    // Memoized, so the app shares one Retrofit built from one client and one Gson.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideOkHttpClientProvider, provideGsonProvider));
      // The fragment builder providers follow the same pattern as the activity ones: a new builder
      // on every get(), nothing memoized. They come after the network providers only by position
      // and do not read those fields when created.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
          }
      };
      this.postFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder get() {
              return new PostFragmentSubcomponentBuilder();
          }
      };
      this.examPortalFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder get() {
              return new ExamPortalFragmentSubcomponentBuilder();
          }
      };
      this.examsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder get() {
              return new ExamsFragmentSubcomponentBuilder();
          }
      };
      this.quizFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder get() {
              return new QuizFragmentSubcomponentBuilder();
          }
      };
      this.userCenterFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder get() {
              return new UserCenterFragmentSubcomponentBuilder();
          }
      };
      this.mallFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder get() {
              return new MallFragmentSubcomponentBuilder();
          }
      };
  }
}
