package com.calraria.app.di.components;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calraria.ap.GovCouponOrderListActivity;
import com.calraria.app.RxErrHandler;
import com.calraria.app.SiboApp;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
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
import com.calraria.app.di.modules.AllActivitysModule_ContributeCorrectBookActivityInjector;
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
import com.calraria.app.di.modules.AllActivitysModule_ContributePayOrderActivityInjector;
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
import com.calraria.app.di.modules.AppModule;
import com.calraria.app.di.modules.AppModule_ProvideActivityStackFactory;
import com.calraria.app.di.modules.AppModule_ProvideDataBaseFactory;
import com.calraria.app.di.modules.AppModule_ProvideGsonFactory;
import com.calraria.app.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.calraria.app.di.modules.AppModule_ProvideRetrofitFactory;
import com.calraria.app.di.modules.AppModule_ProvideSSLSocketFactoryFactory;
import com.calraria.app.dto.CollectGoodsDto;
import com.calraria.app.dto.CollectPaperQuestionDto;
import com.calraria.app.dto.PostItemDto;
import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.app.mvp.about.AboutActivity;
import com.calraria.app.mvp.about.VersionIntroActivity;
import com.calraria.app.mvp.about.VersionIntroPresenter;
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.ad.PlatformCouponActivity;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.binding.BindingPresenter;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;
import com.calraria.app.mvp.exam.CorrectBookActivity;
import com.calraria.app.mvp.exam.CorrectBookActivity_MembersInjector;
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.exam.CorrectBookPresenter;
import com.calraria.app.mvp.exam.CorrectBookNewPresenter;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamChapterPresenter;
import com.calraria.app.mvp.exam.ExamCompleteActivity;
import com.calraria.app.mvp.exam.ExamCompletePresenter;
import com.calraria.app.mvp.exam.ExamCorrectRateListActivity;
import com.calraria.app.mvp.exam.ExamCorrectRatePresenter;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamPaperDetailPresenter;
import com.calraria.app.mvp.exam.ExamPaperListActivity;
import com.calraria.app.mvp.exam.ExamPaperPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamPortalPresenter;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailPresenter;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.ExamsPresenter;
import com.calraria.app.mvp.exam.PaperDetailActivity;
import com.calraria.app.mvp.exam.PaperDetailPresenter;
import com.calraria.app.mvp.exam.PlanEditActivity;
import com.calraria.app.mvp.exam.PlanEditPresenter;
import com.calraria.app.mvp.exam.PosterActivity;
import com.calraria.app.mvp.exam.PosterPresenter;
import com.calraria.app.mvp.exam.QuizDetailActivity;
import com.calraria.app.mvp.exam.QuizDetailPresenter;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.exam.QuizPresenter;
import com.calraria.app.mvp.exam.SelectExamTagActivity;
import com.calraria.app.mvp.exam.SelectExamTagPresenter;
import com.calraria.app.mvp.exam.SelectPaperActivity;
import com.calraria.app.mvp.exam.SelectPaperPresenter;
import com.calraria.app.mvp.exam.StudyReportActivity;
import com.calraria.app.mvp.exam.StudyReportPresenter;
import com.calraria.app.mvp.guide.GuideActivity;
import com.calraria.app.mvp.home.BBSCategoryActivity;
import com.calraria.app.mvp.home.BBSCategoryContentActivity;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.home.BBSSearchActivity;
import com.calraria.app.mvp.home.CommentAreaActivity;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.home.dialog.CommentDialogActivity;
import com.calraria.app.mvp.home.dialog.CommentPresenter;
import com.calraria.app.mvp.home.publish.CreateDebateActivity;
import com.calraria.app.mvp.home.publish.CreateDebatePresenter;
import com.calraria.app.mvp.home.publish.CreatePlainActivity;
import com.calraria.app.mvp.home.publish.CreatePlainPresenter;
import com.calraria.app.mvp.home.publish.CreateVoteActivity;
import com.calraria.app.mvp.home.publish.CreateVotePresenter;
import com.calraria.app.mvp.home.publish.PollOptionsActivity;
import com.calraria.app.mvp.home.publish.PollOptionsPresenter;
import com.calraria.app.mvp.home.publish.SelectBlockActivity;
import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity;
import com.calraria.app.mvp.home.publish.VoteMaxChoicePresenter;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailNullPresenter;
import com.calraria.app.mvp.live.LiveDetailPresenter;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.login.LoginPasswordPresenter;
import com.calraria.app.mvp.login.LoginPwdActivity;
import com.calraria.app.mvp.login.LoginSmsCodeActivity;
import com.calraria.app.mvp.login.LoginSmsCodePresenter;
import com.calraria.app.mvp.login.RegisterActivity;
import com.calraria.app.mvp.login.RegisterPresenter;
import com.calraria.app.mvp.login.ResetPresenter;
import com.calraria.app.mvp.login.ResetPwdActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.main.MainPresenter;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mall.SiteChangeActivity;
import com.calraria.app.mvp.mallsearch.MallSearchActivity;
import com.calraria.app.mvp.mine.HelpActivity;
import com.calraria.app.mvp.mine.HelpPresenter;
import com.calraria.app.mvp.mine.LivePresenter;
import com.calraria.app.mvp.mine.MinePresenter;
import com.calraria.app.mvp.mine.MyLiveActivity;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectActivity;
import com.calraria.app.mvp.mine.collect.MyCollectFragmentPresenter;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPresenter;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.mine.coupon.GovCouponApplyRecordActivity;
import com.calraria.app.mvp.mine.coupon.MyCouponActivity;
import com.calraria.app.mvp.mine.coupon.UsedCouponRecordActivity;
import com.calraria.app.mvp.mine.coupon.UsedGovCouponRecordActivity;
import com.calraria.app.mvp.mine.course.MyCourseActivity;
import com.calraria.app.mvp.mine.course.MyCourseSearchActivity;
import com.calraria.app.mvp.mine.fans.MyAttentionActivity;
import com.calraria.app.mvp.mine.fans.MyFansActivity;
import com.calraria.app.mvp.mine.fans.MyFansSearchActivity;
import com.calraria.app.mvp.mine.feedback.FeedbackActivity;
import com.calraria.app.mvp.mine.feedback.FeedbackPresenter;
import com.calraria.app.mvp.mine.message.MyMessageActivity;
import com.calraria.app.mvp.mine.message.MyMessageCommentActivity;
import com.calraria.app.mvp.mine.message.MyMessageFavActivity;
import com.calraria.app.mvp.mine.message.MyMessageServiceActivity;
import com.calraria.app.mvp.mine.message.MyMessageSystemActivity;
import com.calraria.app.mvp.mine.post.MyPostsActivity;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.newlogin.NewLoginPresenter;
import com.calraria.app.mvp.newlogin.NewRegisterActivity;
import com.calraria.app.mvp.newlogin.NewResetPWDActivity;
import com.calraria.app.mvp.order.OrderEvalPresenter;
import com.calraria.app.mvp.order.OrderEvaluteActivity;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.OrderInfoPresenter;
import com.calraria.app.mvp.order.PayOrderActivity;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.mvp.order.OrderListPresenter;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.school.SchoolFramePresenter;
import com.calraria.app.mvp.service.ServiceEvalPresenter;
import com.calraria.app.mvp.service.ServiceEvaluteActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.service.ServiceInfoComfireActivity;
import com.calraria.app.mvp.service.ServiceInfoPresenter;
import com.calraria.app.mvp.setting.PushActivity;
import com.calraria.app.mvp.setting.SetNickActivity;
import com.calraria.app.mvp.setting.SettingActivity;
import com.calraria.app.mvp.setting.SettingPresenter;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.shop.ShopDetailActivity;
import com.calraria.app.mvp.shop.ShopPresenter;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.splash.SplashActivity_MembersInjector;
import com.calraria.app.mvp.splash.SplashPresenter;
import com.calraria.app.mvp.userpage.UserPageActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.calraria.app.mvp.version.VersionPresenter;
import com.calraria.app.mvp.video.DownloadActivity;
import com.calraria.app.mvp.video.DownloadVIdeoListActivity;
import com.calraria.app.mvp.video.VideoActivity;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.mvp.video.VideoPresenter;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.app.mvp.web.WebPresenter;
import com.calraria.app.push.OSEntryActivity;
import com.calraria.app.push.PushEntryActivity;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountBindRepoImpl;
import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.CouponRepoImpl;
import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.LiveDetailRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.OrderListRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
import com.calraria.app.repo.impl.SearchRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;
import com.calraria.app.repo.impl.SysRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;
import com.calraria.app.repo.impl.VideoRepoImpl;
import com.calraria.architecture.ActivityStack;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * Application-wide implementation of AppComponent. It holds one Provider per screen subcomponent
 * builder, so each activity or fragment listed here can get its own subcomponent from this single
 * component.
 */
/**
 * Component that holds one subcomponent builder provider per injectable activity and turns them
 * into the dispatching injectors for activities, broadcast receivers and framework fragments. Only
 * activities have entries. Any receiver or fragment passed to its injector fails at run time
 * instead of being injected.
 */
/**
 * Root injection component. It holds the shared network providers and one subcomponent-builder
 * provider for each injectable activity and fragment. Every Provider field is assigned once, in
 * initialize, and must be set before any injection goes through this component.
 */
/**
 * Root component implementation. It holds one provider per fragment subcomponent builder, plus the
 * shared database and Retrofit providers. The class-wide unchecked suppression covers the raw
 * Provider casts used when building the fragment maps.
 */
/**
 * Application-level component. The outer fields hold one builder provider per fragment type, plus
 * the database and Retrofit providers. The subcomponent classes below are inner, non-static
 * classes, so they read these fields directly and share them.
 */
/**
 * Component that wires the app's dependency graph, including the fragment subcomponents
 * for the live detail and school screens together with their builders and injection helpers.
 */
/**
 * Maps each listed fragment type to its own subcomponent. Each subcomponent builds that fragment's
 * presenter and gives it an injector for its child fragments.
 */
/**
 * Holds one subcomponent builder provider per fragment type. Every fragment subcomponent reads
 * these fields only when it injects, so they must be assigned before any fragment is injected.
 */
/**
 * Application-level component. Its nested subcomponents read the provider fields below through the
 * outer instance, so every activity and fragment injection uses this component's Retrofit, Context
 * and ActivityStack providers.
 */
/**
 * Root injection component. It holds the shared providers, and each activity subcomponent below
 * builds its presenter, its injectors and the activity stack from them. Fragment injection is
 * routed by class through one builder provider per fragment type.
 */
/**
 * Root component that holds one provider per fragment subcomponent builder, plus the Context,
 * Retrofit and ActivityStack providers. Every activity subcomponent below reads these fields
 * instead of owning its own copies.
 */
/**
 * Root injector graph for the app. It holds one builder provider per fragment type, plus shared
 * providers for the Context, Retrofit and ActivityStack. The per-screen subcomponents below read
 * these through DaggerAppComponent.this.
 */
/**
 * Application-level component. Each nested activity subcomponent reads the provider fields below
 * through the outer instance, so all of them share these providers.
 */
/**
 * Root dependency graph. It holds one Provider per shared binding and one subcomponent builder
 * provider per injectable fragment. Activity and fragment subcomponents are inner classes, so they
 * read these providers directly instead of receiving them from their builders.
 */
/**
 * Root component for AppComponent. It holds the app-wide providers, and each activity type below
 * gets its own subcomponent that reads them through DaggerAppComponent.this whenever it injects.
 */
/**
 * Root implementation of AppComponent. It holds one Provider per app-wide binding and one builder
 * Provider per fragment type. The activity subcomponents below are inner classes, so they read
 * these fields directly instead of receiving them. Unchecked and rawtype warnings are suppressed
 * because the fragment builder providers are cast to raw Provider when they are put into the
 * fragment maps.
 */
/**
 * Application-level component. The providers held here are shared by every activity subcomponent
 * below, which reads them as fields of the enclosing instance.
 */
/**
 * Application-level component; each activity subcomponent below reads its Retrofit, ActivityStack
 * and fragment builder providers from these fields, so they must be assigned before any
 * subcomponent injects.
 */
/**
 * App-wide component. It owns the providers for the database, the activity stack, Retrofit,
 * Context and one subcomponent builder per contributed fragment. The activity subcomponents below
 * are inner classes, so they read these fields directly instead of receiving copies.
 */
/**
 * Both suppressions are needed because the fragment maps below cast each typed builder provider to
 * a raw Provider so that it fits the wildcard value type.
 */
/**
 * Root component. Each nested activity subcomponent reads the providers below through the
 * enclosing instance, so they must be assigned before any subcomponent is built or injected.
 */
/**
 * Root component that holds the app-wide providers and builds one subcomponent per activity type.
 * Each subcomponent constructs that activity's presenter and repositories anew on every inject
 * call.
 */
/**
 * Application-wide component. It holds one provider per fragment subcomponent builder plus shared
 * providers for the activity stack, database and Retrofit. The nested activity subcomponents read
 * these fields through DaggerAppComponent.this when an activity is injected, not when the
 * subcomponent is built.
 */
/**
 * Application-level component. It owns the providers that the activity subcomponents below read
 * through the enclosing instance. Each subcomponent is an inner class so that it can reach those
 * providers and the component's own injectors.
 */
/**
 * Root Dagger component of the app. It owns the per-fragment builder providers and the shared
 * activity stack, database and Retrofit providers. Each activity subcomponent below resolves its
 * own presenter graph on top of these.
 */
/**
 * Root of the AppComponent graph. It holds the app-wide providers that every nested activity
 * subcomponent below reads through the outer instance, so these fields must be assigned before any
 * subcomponent is built or injects.
 */
/**
 * App-wide component. Activity subcomponents below reach its providers through
 * DaggerAppComponent.this, so every activity reads the same provider fields.
 */
/**
 * Root implementation of AppComponent. The Provider fields hold the shared objects and one
 * subcomponent builder per fragment type. The activity subcomponents below are inner classes so
 * they can reach these fields through DaggerAppComponent.this.
 */
/**
 * These suppressions are needed for the raw Provider casts used when filling the fragment maps.
 */
/**
 * Root component that wires activities and fragments to their presenters, repositories and shared
 * providers. The inner subcomponents reach these provider fields through DaggerAppComponent.this,
 * so every activity draws from the same provider objects and does not keep its own copy.
 */
/**
 * Root component holding the app-wide providers. Every inner subcomponent reads these fields
 * directly through .get(), so the fields must be assigned before any subcomponent is built.
 */
/**
 * Root component for the app. Each activity type gets a subcomponent class and a builder; members
 * are filled in through the MembersInjector helpers.
 */
/**
 * Component implementing AppComponent. The activity subcomponents below are inner (non-static)
 * classes, so they read this component's provider fields directly instead of receiving them
 * through their builders.
 */
/**
 * The unchecked and rawtypes warnings come from the raw Provider casts in the fragment maps.
 */
/**
 * Root component. Its inner subcomponent classes are non-static and read these provider fields
 * directly, so every field must be assigned before any subcomponent is built or asked to inject.
 */
/**
 * Inner classes read the provider fields below directly, so each nested subcomponent shares the
 * single set of fragment builders held by this component. The unchecked and raw-type warnings are
 * suppressed for the (Provider) casts in the fragment maps.
 */
/**
 * Root of the object graph. It holds the app-wide providers and one subcomponent builder provider
 * per fragment type, and the non-static inner classes read these fields through the enclosing
 * instance.
 */
/**
 * Root component. It keeps the app-wide providers and, for each injected activity, a pair of
 * classes: a subcomponent that fills the activity's fields and a builder that creates that
 * subcomponent.
 */
/**
 * Root component that holds the providers shared by every activity subcomponent below. Those
 * subcomponents read these fields on each injection, so the fields must be assigned before any
 * activity is injected.
 */
/**
 * Root component implementation. It holds one Provider per fragment subcomponent builder and per
 * shared dependency, and nests one subcomponent implementation and one builder per contributed
 * activity.
 */
/**
 * Root component built from a SiboApp. The provider fields below are read by the inner
 * subcomponents only when they inject, so each must be assigned before any subcomponent's inject
 * call runs.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these provider fields is assigned where it is declared. Each one stays null until it
     * is set, so reading one before the constructor returns yields null.
     */
    private Provider<AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder>
            webActivitySubcomponentBuilderProvider;

    private Provider<
                    AllActivitysModule_ContributeSplashActivityInjector
                            .SplashActivitySubcomponent.Builder>
            splashActivitySubcomponentBuilderProvider;

    /**
     * The three fragment providers come from AllFragmentsModule classes, while all the others come
     * from AllActivitysModule classes. Both kinds live side by side in this one component.
     */
    private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
            userCenterFragmentSubcomponentBuilderProvider;

  /**
   * One builder provider per fragment type. Each subcomponent puts these into a map keyed by
   * fragment class, so a fragment class with no entry here cannot be dispatched.
   */
    private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
            schoolFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
            quizFragmentSubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.Builder>
            shopActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.Builder>
            shopDetailActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.Builder>
            userPageActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.Builder>
            serviceEvaluteActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent.Builder>
            setNickActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent.Builder>
            usedCouponRecordActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent.Builder>
            usedGovCouponRecordActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.Builder>
            serviceInfoActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent.Builder>
            serviceInfoComfireActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.Builder>
            voteMaxChoiceActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent.Builder>
            studyReportActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Builder>
            videoActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.Builder>
            videoFullScreenActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent.Builder>
            versionIntroActivitySubcomponentBuilderProvider;

    private Provider<
                    AllActivitysModule_ContributeSettingActivityInjector
                            .SettingActivitySubcomponent.Builder>
            settingActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent.Builder>
            versionActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent.Builder>
            registerActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent.Builder>
            resetPwdActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent.Builder>
            selectExamTagActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.Builder>
            siteChangeActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent.Builder>
            selectPaperActivitySubcomponentBuilderProvider;

    private Provider<AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.Builder>
            selectBlockActivitySubcomponentBuilderProvider;

    /**
     * Supplies the SiboApp instance. It is the only provider here that is not tied to an activity
     * or fragment subcomponent.
     */
    private Provider<SiboApp> seedInstanceProvider;

  /**
   * Each field holds a provider, not a builder. The dispatching injector calls get() on it once
   * per injection, so an activity instance never reuses a builder left over from an earlier
   * instance. A field that is still null when the map is built goes into the map as a null value.
   */
  private Provider<AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  /**
   * Each builder provider returns a new builder on every get() and none is memoized. Each injected
   * activity or fragment instance therefore gets its own subcomponent, and two instances of the
   * same screen share no per-screen state.
   */
  private Provider<AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder>
      examCompleteActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent.Builder>
      correctBookActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder>
      aDActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamChapterListActivityInjector.ExamChapterListActivitySubcomponent.Builder>
      examChapterListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamTestPointListActivityInjector.ExamTestPointListActivitySubcomponent.Builder>
      examTestPointListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamPaperListActivityInjector.ExamPaperListActivitySubcomponent.Builder>
      examPaperListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent.Builder>
      examPaperDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder>
      examQuestionDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder>
      downloadActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeDownloadVIdeoListActivityInjector.DownloadVIdeoListActivitySubcomponent.Builder>
      downloadVIdeoListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamCorrectRateListActivityInjector.ExamCorrectRateListActivitySubcomponent.Builder>
      examCorrectRateListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent.Builder>
      correctBookNewActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.Builder>
      commentDialogActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder>
      bindingZBJActivitySubcomponentBuilderProvider;

  /**
   * The module name says LoginBind but the subcomponent and this field are named after
   * BindingLoginActivity. Match map entries by the activity class, not by the module name.
   */
  private Provider<AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder>
      bindingLoginActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder>
      authenticationActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder>
      bBSCategoryActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder>
      bBSCategoryContentActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder>
      bBSSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  /**
   * This module is named after DetailNew, yet its subcomponent serves BBSDetailActivity, and that
   * is the key this provider sits under in the map.
   */
  /**
   * This field follows the subcomponent name (BBSDetailActivity), but the binding comes from the
   * module's ContributeDetailNewActivityInjector. Search by the module name when tracing it.
   */
  private Provider<AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.Builder>
      bBSDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCommentAreaActivityInjector.CommentAreaActivitySubcomponent.Builder>
      commentAreaActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder>
      createDebateActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder>
      createVoteActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder>
      createPlainActivitySubcomponentBuilderProvider;

  /**
   * Serves the seed instance given to the builder. The SSL socket factory and OkHttp client
   * providers both take it, so it has to exist before either of them is created.
   */
  /**
   * Read in initialize2 when the database provider is created, so it has to be assigned first.
   */
  /**
   * Every subcomponent calls get() on these outer fields during injection, so they must be
   * assigned before the first inject call. A field still null at that point fails with a
   * NullPointerException.
   */
  /**
   * MainRepoImpl takes its Context from here.
   */
  /**
   * Context handed to every MainRepoImpl built by the subcomponents.
   */
  /**
   * Read each time a MainRepoImpl is created, not once when the subcomponent is built.
   */
  /**
   * Every dependency is fetched with get() at injection time, so each inject call picks up
   * whatever the provider returns at that moment.
   */
  /**
   * Supplies the Context passed to every MainRepoImpl.
   */
    /**
     * Read with get() on every injection. Whether callers share one Context, Retrofit or
     * ActivityStack depends on how these providers are assigned, not on the subcomponents.
     */
  // The context, database, activity stack and Retrofit providers are shared by every subcomponent
  // in this class. Values they hand out reach each presenter and repository built below.
  // In the code shown, this is read only when a MainRepoImpl is built. Every MainRepoImpl gets the
  // value current at that moment.
  // Read again on every MainRepoImpl creation; no context is cached in the subcomponents.
  /**
   * The inner subcomponents read these provider fields at injection time, not at construction.
   * Calling get() on one before it is assigned throws NullPointerException.
   */
  /**
   * Supplies the Context passed to MainRepoImpl.
   */
  /**
   * App-wide inputs read by the subcomponents below. get() is called when a value is built, not
   * when a subcomponent is created.
   */
  /**
   * Supplies the Context passed to each MainRepoImpl built by the subcomponents below.
   */
  /**
   * Base dependencies read by the subcomponents through get() on each injection. Whether a get()
   * returns the same object each time depends on how these providers are built.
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
   * One builder provider per fragment type; every field here must also appear as an entry in each
   * fragment map below, or that fragment cannot be injected from these activities.
   */
  // Each fragment builder provider below is a value in both 17-entry fragment maps. Adding or
  // removing a fragment means changing both maps and their size argument.
  /**
   * Providers of builders rather than builders, so every fragment injection starts from a fresh
   * builder and never reuses a seed from an earlier fragment.
   */
  /**
   * One builder provider per fragment subcomponent. The per-activity fragment maps below copy
   * these fields at the moment they are built, so a field assigned later would not appear in a map
   * built earlier.
   */
  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  /**
   * One builder provider per fragment type; each one backs an entry in the fragment map, keyed by
   * that fragment's class.
   */
    /**
     * The nested classes read these provider fields each time they are called, not when they are
     * created. Each field must therefore be assigned before the first fragment injection that
     * reaches it.
     */
  /**
   * Each builder provider field is registered under its fragment class in the map that the
   * subcomponents build for child fragments.
   */
  /**
   * The builder provider fields below are the values of the child fragment registry; each must be
   * set before a fragment that uses the registry is injected.
   */
  /**
   * There is one builder provider per fragment type. Together these seventeen fields are the
   * values of the child-fragment map that each subcomponent builds.
   */
  /**
   * One builder provider per injectable fragment. These are the values of the fragment-class map
   * each activity subcomponent builds.
   */
  /**
   * The providers from here down are the values of the fragment injector maps. Each one must be
   * assigned before any map is built.
   */
    /**
     * The seventeen fragment builder providers below are read directly when an activity's fragment
     * map is built. They must all be assigned before any activity is injected, or the map picks up
     * a null entry.
     */
  // Each fragment builder provider declared here must also appear as an entry in every fragment
  // map below. A fragment type left out of a map has no injector in that activity.
  /**
   * Each of the seventeen fragment builder providers is a value in every fragment map built below.
   * They are read when a map is built, not when it is used, so they must already be assigned by
   * the time an activity is injected.
   */
  // The fragment builder providers below are shared by every activity subcomponent's fragment map.
  // A fragment added here must also be put into each of those maps, or it gets no injector under
  // that activity.
    /**
     * Each fragment builder provider below becomes the value for its fragment class in every
     * subcomponent's fragment map. A fragment whose class has no entry there cannot be dispatched.
     */
    /**
     * The fragment builder providers are the values of the fragment injector maps. Every fragment
     * class used as a map key needs one of these fields.
     */
  /**
   * The 17 fragment subcomponent builder providers serve as the values of every fragment map built
   * below. Each field here needs a matching put in each of those maps.
   */
  /**
   * Each fragment builder provider is keyed into the fragment map by its fragment class. A
   * fragment with no provider here cannot be injected through that map.
   */
  /**
   * The seventeen fragment builder providers from here on are the values of the fragment maps
   * below. A fragment class needs both a field and a map entry to be injectable.
   */
  // One builder provider per fragment type. These are the values in the fragment injector maps
  // each activity subcomponent builds.
  /**
   * One builder provider per fragment type. These are the values of the fragment-class map that
   * the dispatching fragment injectors look up. A fragment class with no entry there cannot be
   * injected through that map.
   */
  /**
   * There is one builder provider per fragment. The same seventeen appear in each activity's
   * fragment map below.
   */
  /**
   * Builder providers for the 17 fragment types. Each one must also appear in the fragment maps
   * built inside the activity subcomponents, or DispatchingAndroidInjector finds no factory for
   * that fragment class and inject throws.
   */
  /**
   * The fragment builder providers are listed here once and shared by every activity
   * subcomponent's fragment map. A fragment class with no provider here has no map entry, so it
   * cannot be injected through those maps.
   */
  // There is one builder provider per fragment type. They become the values of the fragment
  // injector maps built in each subcomponent.
  /**
   * Each fragment builder provider below is one value in the fragment injector map, keyed by the
   * fragment's class. A fragment without an entry there cannot be injected through that map.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>
      postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>
      examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>
      mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  /**
   * Each fragment builder provider below is placed into every activity's fragment map. The field
   * type is the subcomponent Builder, which the maps accept as an AndroidInjector.Factory.
   */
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

  /**
   * Each fragment builder provider below is registered under its fragment class in the 17-entry
   * maps. A new fragment needs a field here, an entry in every map and a larger map size.
   */
  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  /**
   * Read on every activity injection; whether the same stack is returned each time depends on the
   * provider.
   */
  // These fields are not final and are only read through get() at injection time, so they must all
  // be assigned before the first activity is injected, or injection fails with a
  // NullPointerException.
    /**
     * Read with get() every time an activity is injected. Whether each call returns the same stack
     * depends on how this provider is bound.
     */
  /**
   * Read on every activity injection to fill the activity's stack member.
   */
  /**
   * The activity stack, database and Retrofit providers are component-wide. Every subcomponent
   * reaches them through DaggerAppComponent.this, so whether they hand back one instance or many
   * is decided by the provider, not by the subcomponents.
   */
  // Read by every activity subcomponent when it injects its activity stack.
  /**
   * These provider fields are not final and are read each time an activity is injected. They must
   * be assigned before the first injection; a field still null at that point fails at the get()
   * call or ends up inside a fragment map.
   */
  // These providers are shared by every subcomponent below. Each inject call asks them for a value
  // through get().
  /**
   * Providers are read with get() at each injection rather than copied into the subcomponents.
   * Whether one object is shared across activities depends on how each provider was bound.
   */
  private Provider<ActivityStack> provideActivityStackProvider;

    /**
     * Only ExamRepoImpl construction reads this provider, so the exam repository is the only one
     * tied to the database.
     */
  /**
   * Database provider, used here only when an exam repository is created.
   */
  /**
   * Each ExamRepoImpl takes whatever this provider returns at the moment it is built.
   */
    /**
     * Passed to each ExamRepoImpl that the activity subcomponents create.
     */
    /**
     * These component-level providers are shared by every activity subcomponent below. Each
     * subcomponent reads them through the enclosing instance rather than holding its own copy.
     */
  /**
   * Both repositories in one activity call get() on this provider. Whether they share one database
   * object depends on how the provider is scoped, not on anything in this class.
   */
  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Read through get() at injection time, not at construction, so it only needs to be set before
   * the first fragment is injected.
   */
    /**
     * get() is called once for every RetrofitService built, which means several times per
     * presenter.
     */
  /**
   * Retrofit provider, read each time a RetrofitService is filled in.
   */
  /**
   * Read with get() each time a RetrofitService is created, so it must hold a value before any
   * SchoolFragment is injected.
   */
  /**
   * Every RetrofitService built in a subcomponent gets its Retrofit from this provider through
   * field injection.
   */
  /**
   * Source of the Retrofit instance set into every new RetrofitService.
   */
  /**
   * Each RetrofitService created in a subcomponent reads this provider once during member
   * injection.
   */
  /**
   * Supplies the Retrofit set into each new RetrofitService.
   */
  // Queried once per RetrofitService instance, at field-injection time, not once per subcomponent.
    /**
     * Each RetrofitService built in a subcomponent receives the value of get() on this provider
     * during member injection.
     */
  /**
   * Read once for every RetrofitService that a subcomponent builds.
   */
  /**
   * Each field is read with get() when a dependency is built. Whether two calls return the same
   * object is decided by the provider, not by the code here.
   */
  // Read each time a RetrofitService is field-injected in any subcomponent.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.Builder>
      quizDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.Builder>
      loginSmsCodeActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.Builder>
      loginPwdActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent.Builder>
      myPostsActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.Builder>
      pollOptionsActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent.Builder>
      paperDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent.Builder>
      planEditActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent.Builder>
      mallSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder>
      orderListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder>
      orderInfoActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent.Builder>
      payOrderActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent.Builder>
      orderEvaluteActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePosterActivityInjector.PosterActivitySubcomponent.Builder>
      posterActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent.Builder>
      liveDetailActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.Builder>
      myCollectActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent.Builder>
      myCouponActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent.Builder>
      myLiveActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.Builder>
      myMessageActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePlatformCouponActivityInjector.PlatformCouponActivitySubcomponent.Builder>
      platformCouponActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePushEntryActivityInjector.PushEntryActivitySubcomponent.Builder>
      pushEntryActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributePushActivityInjector.PushActivitySubcomponent.Builder>
      pushActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeOSEntryActivityInjector.OSEntryActivitySubcomponent.Builder>
      oSEntryActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent.Builder>
      newLoginActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent.Builder>
      newResetPWDActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent.Builder>
      newRegisterActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeGovCouponApplyRecordActivityInjector.GovCouponApplyRecordActivitySubcomponent.Builder>
      govCouponApplyRecordActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent.Builder>
      govCouponOrderListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.Builder>
      myMessageCommentActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.Builder>
      myMessageFavActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.Builder>
      myFansActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder>
      myAttentionActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.Builder>
      myFansSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent.Builder>
      myMessageSystemActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent.Builder>
      myMessageServiceActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Builder>
      myCourseActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent.Builder>
      myCourseSearchActivitySubcomponentBuilderProvider;

  private Provider<SSLSocketFactory>
      provideSSLSocketFactoryProvider;

    /**
     * The constructor is private, so instances can only be created from inside this class, through
     * the Builder that builder() hands out.
     */
    private DaggerAppComponent(Builder builder) {
        // Initialization is split across two calls on the same builder, and they run in this
        // order. Anything initialize2 reads that initialize sets depends on that order.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * Each call returns a new Builder, typed as AppComponent.Builder, so callers depend only on
     * the interface and never share a builder between components.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

  // Maps each activity class to the provider of its injector factory.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 89 passed to newMapBuilder equals the number of put calls below. It only sizes the map
    // up front, so it should be kept in step when activities are added or removed. The map is
    // keyed on the exact Class object. A subclass of a listed activity has no entry of its own and
    // will not be injected through its parent's entry. Putting the same class twice leaves only
    // the later provider in the map, with no error. The listing order has no effect on lookup.
    return (Map) MapBuilder
        .<Class<? extends Activity>, Provider>newMapBuilder(89)
        .put(GuideActivity.class, guideActivitySubcomponentBuilderProvider)
        .put(ExamCompleteActivity.class, examCompleteActivitySubcomponentBuilderProvider)
        .put(CorrectBookActivity.class, correctBookActivitySubcomponentBuilderProvider)
        .put(QuizDetailActivity.class, quizDetailActivitySubcomponentBuilderProvider)
        .put(LoginSmsCodeActivity.class, loginSmsCodeActivitySubcomponentBuilderProvider)
        .put(LoginPwdActivity.class, loginPwdActivitySubcomponentBuilderProvider)
        .put(ResetPwdActivity.class, resetPwdActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, registerActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
        .put(BBSDetailActivity.class, bBSDetailActivitySubcomponentBuilderProvider)
        .put(CommentAreaActivity.class, commentAreaActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, settingActivitySubcomponentBuilderProvider)
        .put(AboutActivity.class, aboutActivitySubcomponentBuilderProvider)
        .put(VersionIntroActivity.class, versionIntroActivitySubcomponentBuilderProvider)
        .put(MyPostsActivity.class, myPostsActivitySubcomponentBuilderProvider)
        .put(CreatePlainActivity.class, createPlainActivitySubcomponentBuilderProvider)
        .put(SelectBlockActivity.class, selectBlockActivitySubcomponentBuilderProvider)
        .put(CreateVoteActivity.class, createVoteActivitySubcomponentBuilderProvider)
        .put(CreateDebateActivity.class, createDebateActivitySubcomponentBuilderProvider)
        .put(VoteMaxChoiceActivity.class, voteMaxChoiceActivitySubcomponentBuilderProvider)
        .put(PollOptionsActivity.class, pollOptionsActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, webActivitySubcomponentBuilderProvider)
        .put(UserPageActivity.class, userPageActivitySubcomponentBuilderProvider)
        .put(PaperDetailActivity.class, paperDetailActivitySubcomponentBuilderProvider)
        .put(PlanEditActivity.class, planEditActivitySubcomponentBuilderProvider)
        .put(SelectPaperActivity.class, selectPaperActivitySubcomponentBuilderProvider)
        .put(MallSearchActivity.class, mallSearchActivitySubcomponentBuilderProvider)
        .put(OrderListActivity.class, orderListActivitySubcomponentBuilderProvider)
        .put(ServiceEvaluteActivity.class, serviceEvaluteActivitySubcomponentBuilderProvider)
        .put(ServiceInfoActivity.class, serviceInfoActivitySubcomponentBuilderProvider)
        .put(OrderInfoActivity.class, orderInfoActivitySubcomponentBuilderProvider)
        .put(PayOrderActivity.class, payOrderActivitySubcomponentBuilderProvider)
        .put(OrderEvaluteActivity.class, orderEvaluteActivitySubcomponentBuilderProvider)
        .put(StudyReportActivity.class, studyReportActivitySubcomponentBuilderProvider)
        .put(PosterActivity.class, posterActivitySubcomponentBuilderProvider)
        .put(SelectExamTagActivity.class, selectExamTagActivitySubcomponentBuilderProvider)
        .put(LiveDetailActivity.class, liveDetailActivitySubcomponentBuilderProvider)
        .put(ADActivity.class, aDActivitySubcomponentBuilderProvider)
        .put(ExamChapterListActivity.class, examChapterListActivitySubcomponentBuilderProvider)
        .put(ExamTestPointListActivity.class, examTestPointListActivitySubcomponentBuilderProvider)
        .put(ExamPaperListActivity.class, examPaperListActivitySubcomponentBuilderProvider)
        .put(ExamPaperDetailActivity.class, examPaperDetailActivitySubcomponentBuilderProvider)
        .put(ExamQuestionDetailActivity.class, examQuestionDetailActivitySubcomponentBuilderProvider)
        .put(VideoActivity.class, videoActivitySubcomponentBuilderProvider)
        .put(VideoFullScreenActivity.class, videoFullScreenActivitySubcomponentBuilderProvider)
        .put(MyCollectActivity.class, myCollectActivitySubcomponentBuilderProvider)
        .put(DownloadActivity.class, downloadActivitySubcomponentBuilderProvider)
        .put(DownloadVIdeoListActivity.class, downloadVIdeoListActivitySubcomponentBuilderProvider)
        .put(ExamCorrectRateListActivity.class, examCorrectRateListActivitySubcomponentBuilderProvider)
        .put(CorrectBookNewActivity.class, correctBookNewActivitySubcomponentBuilderProvider)
        .put(CommentDialogActivity.class, commentDialogActivitySubcomponentBuilderProvider)
        .put(MyCouponActivity.class, myCouponActivitySubcomponentBuilderProvider)
        .put(ServiceInfoComfireActivity.class, serviceInfoComfireActivitySubcomponentBuilderProvider)
        .put(MyLiveActivity.class, myLiveActivitySubcomponentBuilderProvider)
        .put(VersionActivity.class, versionActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, helpActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, feedbackActivitySubcomponentBuilderProvider)
        .put(ShopActivity.class, shopActivitySubcomponentBuilderProvider)
        .put(ShopDetailActivity.class, shopDetailActivitySubcomponentBuilderProvider)
        .put(MyMessageActivity.class, myMessageActivitySubcomponentBuilderProvider)
        .put(PlatformCouponActivity.class, platformCouponActivitySubcomponentBuilderProvider)
        .put(PushEntryActivity.class, pushEntryActivitySubcomponentBuilderProvider)
        .put(PushActivity.class, pushActivitySubcomponentBuilderProvider)
        .put(OSEntryActivity.class, oSEntryActivitySubcomponentBuilderProvider)
        .put(NewLoginActivity.class, newLoginActivitySubcomponentBuilderProvider)
        .put(NewResetPWDActivity.class, newResetPWDActivitySubcomponentBuilderProvider)
        .put(NewRegisterActivity.class, newRegisterActivitySubcomponentBuilderProvider)
        .put(BindingZBJActivity.class, bindingZBJActivitySubcomponentBuilderProvider)
        .put(BindingLoginActivity.class, bindingLoginActivitySubcomponentBuilderProvider)
        .put(SetNickActivity.class, setNickActivitySubcomponentBuilderProvider)
        .put(GovCouponApplyRecordActivity.class, govCouponApplyRecordActivitySubcomponentBuilderProvider)
        .put(UsedCouponRecordActivity.class, usedCouponRecordActivitySubcomponentBuilderProvider)
        .put(UsedGovCouponRecordActivity.class, usedGovCouponRecordActivitySubcomponentBuilderProvider)
        .put(GovCouponOrderListActivity.class, govCouponOrderListActivitySubcomponentBuilderProvider)
        .put(AuthenticationActivity.class, authenticationActivitySubcomponentBuilderProvider)
        .put(SiteChangeActivity.class, siteChangeActivitySubcomponentBuilderProvider)
        .put(BBSCategoryActivity.class, bBSCategoryActivitySubcomponentBuilderProvider)
        .put(BBSCategoryContentActivity.class, bBSCategoryContentActivitySubcomponentBuilderProvider)
        .put(BBSSearchActivity.class, bBSSearchActivitySubcomponentBuilderProvider)
        .put(MyMessageCommentActivity.class, myMessageCommentActivitySubcomponentBuilderProvider)
        .put(MyMessageFavActivity.class, myMessageFavActivitySubcomponentBuilderProvider)
        .put(MyFansActivity.class, myFansActivitySubcomponentBuilderProvider)
        .put(MyAttentionActivity.class, myAttentionActivitySubcomponentBuilderProvider)
        .put(MyFansSearchActivity.class, myFansSearchActivitySubcomponentBuilderProvider)
        .put(MyMessageSystemActivity.class, myMessageSystemActivitySubcomponentBuilderProvider)
        .put(MyMessageServiceActivity.class, myMessageServiceActivitySubcomponentBuilderProvider)
        .put(MyCourseActivity.class, myCourseActivitySubcomponentBuilderProvider)
        .put(MyCourseSearchActivity.class, myCourseSearchActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new injector and a new map are built on every call to this method, so a caller that injects
   * often should keep the result rather than call this each time. At inject time the activity's
   * runtime class is looked up in the map. A class with no entry is rejected with an exception
   * rather than skipped.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The map is empty, so this injector has no factory for any BroadcastReceiver. Every inject call
   * on it is rejected. A receiver that needs injection only works once it has its own entry in a
   * map passed here.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * This is the framework android.app.Fragment, not a support-library fragment. Because the map is
   * empty, every inject call on it is rejected, the same as for receivers.
   */
  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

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
      this.correctBookActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent.Builder get() {
              return new CorrectBookActivitySubcomponentBuilder();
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
      this.payOrderActivitySubcomponentBuilderProvider = new Provider<AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent.Builder>() {
          @Override
          public AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent.Builder get() {
              return new PayOrderActivitySubcomponentBuilder();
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

  /**
   * Assigns the remaining builder providers and the app-wide singletons; every field read here
   * must already be set by the caller.
   */
  private void initialize2(final Builder builder) {
    // Each get() returns a new builder, so every fragment injection gets its own subcomponent
    // instance rather than a shared one.
    this.schoolFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder get() {
        return new SchoolFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailGoodsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder get() {
        return new LiveDetailGoodsFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailChatFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder get() {
        return new LiveDetailChatFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailRecordFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder get() {
        return new LiveDetailRecordFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailIntroductionFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder get() {
        return new LiveDetailIntroductionFragmentSubcomponentBuilder();
      }
    };
    this.myCollectPostsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder get() {
        return new MyCollectPostsFragmentSubcomponentBuilder();
      }
    };
    this.myCollectQuestionFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder get() {
        return new MyCollectQuestionFragmentSubcomponentBuilder();
      }
    };
    this.myCollectPaperFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder get() {
        return new MyCollectPaperFragmentSubcomponentBuilder();
      }
    };
    this.myCollectGoodsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder get() {
        return new MyCollectGoodsFragmentSubcomponentBuilder();
      }
    };
    this.indexSchoolFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder get() {
        return new IndexSchoolFragmentSubcomponentBuilder();
      }
    };
    // DoubleCheck memoizes the result, so every get() on this provider returns the same
    // ActivityStack for the life of this component.
    this.provideActivityStackProvider = DoubleCheck.provider(AppModule_ProvideActivityStackFactory.create(builder.appModule));
    // The factory receives contextProvider as it stands at this moment, so that field must be
    // assigned before initialize2 runs; otherwise the database factory holds null and fails on
    // first use.
    this.provideDataBaseProvider = DoubleCheck.provider(AppModule_ProvideDataBaseFactory.create(builder.appModule, contextProvider));
  }

  @Override
  public void inject(SiboApp siboApp) {
    injectSiboApp(siboApp);
  }

  /**
   * Fills every dispatcher SiboApp exposes; each getter call builds its own dispatcher.
   */
  private SiboApp injectSiboApp(SiboApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs after all five dispatchers are set, so the instance is never flagged as injected while
    // a dispatcher is still unset.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Subcomponent for one IndexSchoolFragment injection; it holds no state of its own and builds
   * every dependency on demand.
   */
  private final class IndexSchoolFragmentSubcomponentImpl implements AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent {
    private IndexSchoolFragmentSubcomponentImpl(IndexSchoolFragmentSubcomponentBuilder builder) {

    }

    private RetrofitService getRetrofitService() {
      // Each call makes a new RetrofitService, so every repository built here gets its own
      // instance, injected with whatever provideRetrofitProvider returns at that time.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // Calls getRetrofitService twice through the two repositories, so the presenter's
      // repositories never share a RetrofitService.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 17 passed to newMapBuilder matches the 17 entries below; adding a fragment means
      // adding a put and raising the count. The raw Provider casts let each typed builder provider
      // fill the map's shared value type.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and dispatcher are built on every call; child fragments resolve against the same
      // 17 fragment types.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IndexSchoolFragment fragment) {
      injectIndexSchoolFragment(fragment);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private IndexSchoolFragment injectIndexSchoolFragment(IndexSchoolFragment instance) {
      // The presenter is set before the child injector; both are fresh objects for each injected
      // fragment.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the fragment through seedInstance; build() fails until that has been done.
   */
  private final class IndexSchoolFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder {
    private IndexSchoolFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent is never
      // created without a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(IndexSchoolFragment.class.getCanonicalName() + " must be set");
      }
      return new IndexSchoolFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IndexSchoolFragment fragment) {
      // A null fragment is rejected here by checkNotNull, before build() can be reached.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for MyCollectGoodsFragment; like the other subcomponents it keeps no state and
   * builds each repository on demand.
   */
    /**
     * Injector for MyCollectGoodsFragment. Like the others, it creates its presenter and child
     * injector anew for each injection.
     */
  private final class MyCollectGoodsFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent {
    private MyCollectGoodsFragmentSubcomponentImpl(MyCollectGoodsFragmentSubcomponentBuilder builder) {

    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private com.calraria.app.repo.impl.DetailRepoImpl getDetailRepoImpl() {
      return new com.calraria.app.repo.impl.DetailRepoImpl(getRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      // provideDataBaseProvider is memoized, so every ExamRepoImpl built here shares one
      // AppDataBase while the RetrofitService is new each time.
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private MyCollectFragmentPresenter<CollectGoodsDto> getMyCollectFragmentPresenterOfCollectGoodsDto(
        ) {
      // The four repositories are built in argument order, each with its own RetrofitService; only
      // the database behind ExamRepoImpl is shared.
      return new MyCollectFragmentPresenter<CollectGoodsDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
    }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        /**
         * Another copy of the 17-entry fragment map. Keep its keys and its size hint identical to
         * the other copies.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectGoodsFragment fragment) {
            injectMyCollectGoodsFragment(fragment);
        }

        /**
         * Same order as the paper fragment: the presenter first, then the child-fragment injector,
         * each built fresh for this call.
         */
        private MyCollectGoodsFragment injectMyCollectGoodsFragment(MyCollectGoodsFragment instance) {
            MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectGoodsDto());
            MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
  }

    /**
     * Injector for MyCollectQuestionFragment. The constructor ignores the builder and the class
     * keeps no fields, so every getter below builds new objects on each call.
     */
  /**
   * Injects MyCollectQuestionFragment with its presenter and a child fragment injector. The
   * builder passed to the constructor is not read.
   */
    private final class MyCollectQuestionFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent {
        private MyCollectQuestionFragmentSubcomponentImpl(MyCollectQuestionFragmentSubcomponentBuilder builder) {
        }

        /**
         * Nothing is cached here. Building one presenter calls this four times, once per
         * repository, and yields four separate RetrofitService objects.
         */
        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private DetailRepoImpl getDetailRepoImpl() {
            return new DetailRepoImpl(getRetrofitService());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private ServiceRepoImpl getServiceRepoImpl() {
            return new ServiceRepoImpl(getRetrofitService());
        }

        /**
         * The presenter is typed on CollectPaperQuestionDto. Each call builds four fresh
         * repositories and, through them, four RetrofitService instances.
         */
        private MyCollectFragmentPresenter<CollectPaperQuestionDto> getMyCollectFragmentPresenterOfCollectPaperQuestionDto() {
            return new MyCollectFragmentPresenter<CollectPaperQuestionDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
        }

        /**
         * Keys are exact fragment classes, and the 17 entries match the size hint passed to
         * newMapBuilder. Adding a fragment means adding a put and raising the count. The raw
         * Provider cast is needed because Java generics are invariant: a Provider of a
         * subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends Fragment>>,
         * even though the builder acts as that factory.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new map and a new injector are built on every call. Child fragments are injected by
         * looking up their class in this map, so a fragment class missing from the map cannot be
         * injected through it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectQuestionFragment fragment) {
            injectMyCollectQuestionFragment(fragment);
        }

        /**
         * RetrofitService is created through its no-arg factory and only then gets its Retrofit
         * field set. Callers receive the instance after this assignment, never before.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

    /**
     * As for the other collect fragments, the presenter is set before the child fragment injector.
     */
    private MyCollectQuestionFragment injectMyCollectQuestionFragment(
        MyCollectQuestionFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectPaperQuestionDto());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
    }

    /**
     * Injector for MyCollectPaperFragment. It repeats the question-fragment pattern: it holds no
     * state, ignores the builder argument, and builds fresh dependencies on every call.
     */
    private final class MyCollectPaperFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent {
        private MyCollectPaperFragmentSubcomponentImpl(MyCollectPaperFragmentSubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private DetailRepoImpl getDetailRepoImpl() {
            return new DetailRepoImpl(getRetrofitService());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private ServiceRepoImpl getServiceRepoImpl() {
            return new ServiceRepoImpl(getRetrofitService());
        }

        /**
         * The paper fragment also receives a presenter typed on CollectPaperQuestionDto, with the
         * same four repositories as the question fragment.
         */
        private MyCollectFragmentPresenter<CollectPaperQuestionDto> getMyCollectFragmentPresenterOfCollectPaperQuestionDto() {
            return new MyCollectFragmentPresenter<CollectPaperQuestionDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
        }

        /**
         * This map must stay in step with the other copies of the same 17 entries. A fragment
         * added to only one copy could be injected as a child of some fragments but not others.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectPaperFragment fragment) {
            injectMyCollectPaperFragment(fragment);
        }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        /**
         * The presenter is set first, then the child-fragment injector. Both are new on every
         * call, so injecting the same fragment again replaces both with fresh instances.
         */
        private MyCollectPaperFragment injectMyCollectPaperFragment(MyCollectPaperFragment instance) {
            MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectPaperQuestionDto());
            MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the paper-fragment injector. The fragment has to be seeded before build() is
     * called.
     */
    private final class MyCollectPaperFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder {
        private MyCollectPaperFragment seedInstance;

        @Override
        public AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent build() {
            // This catches a builder whose seedInstance was never called. The message names the
            // fragment's canonical class name.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCollectPaperFragment.class.getCanonicalName() + " must be set");
            }
            return new MyCollectPaperFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCollectPaperFragment fragment) {
            // A null fragment is rejected here with a NullPointerException. As a result, the check
            // in build() only ever fires for the never-seeded case, not for a null seed.
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Builder for the goods-fragment injector. It follows the same seeding rules: a null seed
     * fails at once, and a missing seed fails in build().
     */
    private final class MyCollectGoodsFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder {
        private MyCollectGoodsFragment seedInstance;

        @Override
        public AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent build() {
            // Reached only when seedInstance was never called, because seedInstance itself refuses
            // null.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCollectGoodsFragment.class.getCanonicalName() + " must be set");
            }
            return new MyCollectGoodsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCollectGoodsFragment fragment) {
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

  /**
   * Injects LiveDetailRecordFragment. The builder passed to the constructor is not read.
   */
  /**
   * Subcomponent that injects a LiveDetailRecordFragment; it keeps nothing from the builder.
   */
  private final class LiveDetailRecordFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent {
    private LiveDetailRecordFragmentSubcomponentImpl(
        LiveDetailRecordFragmentSubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 17 is the expected entry count and matches the 17 puts, one per fragment builder provider
      // field. Adding a fragment type means adding a put and updating the count in every copy of
      // this method. The raw Provider casts are needed because Java generics are invariant: a
      // Provider of a specific Builder type is not a Provider of AndroidInjector.Factory of a
      // Fragment subtype. A new map is built on every call.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    /**
     * Child fragments of the injected fragment are dispatched through this map, looked up by their
     * class. A fragment class that is not a key has no factory to use.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LiveDetailRecordFragment fragment) {
      injectLiveDetailRecordFragment(fragment);
    }

    /**
     * Same shape as the chat fragment: a new LiveDetailNullPresenter each time, then the child
     * fragment injector.
     */
    private LiveDetailRecordFragment injectLiveDetailRecordFragment(LiveDetailRecordFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the LiveDetailIntroductionFragment to inject. seedInstance must be called before
   * build.
   */
  private final class LiveDetailIntroductionFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder {
    private LiveDetailIntroductionFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent build(
        ) {
      // build refuses to run until seedInstance has been called, so this subcomponent is never
      // created without its fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailIntroductionFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailIntroductionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailIntroductionFragment instance) {
      // A null fragment is rejected here, when seeding, and does not reach build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a presenter and a child fragment injector into LiveDetailIntroductionFragment. The
   * builder passed to the constructor is not read.
   */
  private final class LiveDetailIntroductionFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent {
    private LiveDetailIntroductionFragmentSubcomponentImpl(
        LiveDetailIntroductionFragmentSubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LiveDetailIntroductionFragment fragment) {
      injectLiveDetailIntroductionFragment(fragment);
    }

    private LiveDetailIntroductionFragment injectLiveDetailIntroductionFragment(
        LiveDetailIntroductionFragment instance) {
      // This fragment gets a new LiveDetailNullPresenter on each injection. It needs no
      // repository, database or Retrofit.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the MyCollectPostsFragment to inject. seedInstance must be called before build.
   */
  private final class MyCollectPostsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder {
    private MyCollectPostsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent build(
        ) {
      // Same guard as the other builders: an unseeded builder throws IllegalStateException naming
      // the fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectPostsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyCollectPostsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectPostsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyCollectPostsFragment with a MyCollectFragmentPresenter for PostItemDto. The
   * presenter is built from four repositories over new RetrofitService objects.
   */
  private final class MyCollectPostsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent {
    private MyCollectPostsFragmentSubcomponentImpl(
        MyCollectPostsFragmentSubcomponentBuilder builder) {

    }

    /**
     * Every call builds a new RetrofitService and sets its Retrofit afterwards. One presenter
     * therefore ends up with four separate RetrofitService objects, one each for the detail, post,
     * exam and service repositories. All four read Retrofit from the same provideRetrofitProvider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * Of the four repositories, only the exam one also takes the database. It is read from the
     * outer component's provideDataBaseProvider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), (AppDataBase) provideDataBaseProvider.get());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    /**
     * A fresh presenter and four fresh repositories are created on every call. Nothing here is
     * kept between injections.
     */
    private MyCollectFragmentPresenter<PostItemDto> getMyCollectFragmentPresenterOfPostItemDto() {
      return new MyCollectFragmentPresenter<PostItemDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCollectPostsFragment fragment) {
      injectMyCollectPostsFragment(fragment);
    }

    /**
     * Retrofit is set by field injection after the no-argument construction in getRetrofitService,
     * so the RetrofitService constructor cannot use it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, (Retrofit) provideRetrofitProvider.get());
      return instance;
    }

    private MyCollectPostsFragment injectMyCollectPostsFragment(MyCollectPostsFragment instance) {
      // The presenter is injected first, then the child fragment injector. Both are built anew for
      // each fragment instance.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfPostItemDto());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the MyCollectQuestionFragment to inject. seedInstance must be called before build.
   */
  private final class MyCollectQuestionFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder {
    private MyCollectQuestionFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectQuestionFragment.class.getCanonicalName() + " must be set");
      }
      return new MyCollectQuestionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectQuestionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the chat fragment's subcomponent. seedInstance must be called with a non-null
   * fragment before build, or build throws.
   */
  private final class LiveDetailChatFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder {
    private LiveDetailChatFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent build() {
      // Fails fast with IllegalStateException naming the fragment class when seedInstance was
      // never called.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailChatFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailChatFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailChatFragment fragment) {
      // Rejects a null fragment at the point it is passed in, with a NullPointerException, rather
      // than letting build run with nothing set.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a LiveDetailChatFragment; it keeps nothing from the builder, so each
   * inject call sets up its dependencies from scratch.
   */
  private final class LiveDetailChatFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent {
    private LiveDetailChatFragmentSubcomponentImpl(LiveDetailChatFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LiveDetailChatFragment fragment) {
      injectLiveDetailChatFragment(fragment);
    }

    /**
     * Builds a fresh map on every call, so each injected fragment gets its own registry keyed by
     * the 17 fragment classes that can be injected as children. The builder providers are read
     * when this runs, not when the subcomponent is created, so the outer fields must be set before
     * any fragment is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 17 matches the 17 entries put here; keep the two in step when adding or
      // removing a fragment. Each builder provider is cast to the raw Provider because its
      // concrete builder type cannot be assigned to Provider<AndroidInjector.Factory<? extends
      // Fragment>> under Java's invariant generics, which is why the class suppresses unchecked
      // warnings.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call wraps a newly built map, so no dispatching injector is shared between fragment
     * instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The presenter is a new LiveDetailNullPresenter per injection, so presenter state is never
     * shared between two chat fragments.
     */
    private LiveDetailChatFragment injectLiveDetailChatFragment(LiveDetailChatFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the record fragment's subcomponent; same rule as the chat builder: a non-null
   * seedInstance is required before build.
   */
  private final class LiveDetailRecordFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder {
    private LiveDetailRecordFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailRecordFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailRecordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailRecordFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for the goods fragment's subcomponent; a non-null seedInstance is required before
   * build.
   */
  private final class LiveDetailGoodsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder {
    private LiveDetailGoodsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailGoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailGoodsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a LiveDetailGoodsFragment; it keeps nothing from the builder.
   */
  private final class LiveDetailGoodsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent {
    private LiveDetailGoodsFragmentSubcomponentImpl(LiveDetailGoodsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LiveDetailGoodsFragment fragment) {
      injectLiveDetailGoodsFragment(fragment);
    }

    /**
     * Same 17-entry registry as the chat subcomponent; a fragment class added to one list must be
     * added to every copy, or child injection of that class will differ between parents.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same shape as the chat fragment: a new LiveDetailNullPresenter each time, then the child
     * fragment injector.
     */
    private LiveDetailGoodsFragment injectLiveDetailGoodsFragment(LiveDetailGoodsFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the school fragment's subcomponent; a non-null seedInstance is required before
   * build.
   */
  /**
   * Builder for SchoolFragment injection. Like the other builders, seedInstance rejects a null
   * fragment.
   */
  private final class SchoolFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder {
    private SchoolFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SchoolFragment.class.getCanonicalName() + " must be set");
      }
      return new SchoolFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SchoolFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a SchoolFragment with a SchoolFramePresenter backed by network
   * repositories.
   */
  private final class SchoolFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent {
    private SchoolFragmentSubcomponentImpl(SchoolFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SchoolFragment fragment) {
      injectSchoolFragment(fragment);
    }

    /**
     * Same 17-entry registry as the live detail subcomponents; keep the entries and the size hint
     * identical across all copies.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every call makes a new RetrofitService, so the school repository and the search repository
     * below each get their own service object rather than sharing one.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    /**
     * Builds the presenter from two repositories, which in turn build two services; one
     * SchoolFragment injection therefore makes two RetrofitService instances.
     */
    private SchoolFramePresenter getSchoolFramePresenter() {
      return new SchoolFramePresenter(getSchoolLiveRepoImpl(), getSearchServiceRepoImpl());
    }

    /**
     * The Retrofit instance is set on the service before the service is returned, so the
     * repositories never receive a service without one. provideRetrofitProvider.get() runs once
     * per service created.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set before the child fragment injector, matching the order used for the
     * live detail fragments.
     */
    private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getSchoolFramePresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Injects MallFragment. The builder passed to the constructor is not kept, and every getter
   * creates new objects on each call. Two injections share only what the outer providers return.
   */
  private final class MallFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent {
    private MallFragmentSubcomponentImpl(MallFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MallFragment fragment) {
      injectMallFragment(fragment);
    }

    /**
     * Each call returns a new RetrofitService, so NewAccountRepoImpl and MainRepoImpl each hold
     * their own instance. Only the Retrofit inside comes from the outer provider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * A new presenter, with new repositories, is built on every injection. Two MallFragment
     * instances never share one.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Each field holds a provider of one specific subcomponent builder, and the map's value type
     * cannot take that without the raw Provider cast. As a result, the compiler never checks that
     * a class key is paired with the builder for the same fragment type. The 17 given to
     * newMapBuilder is the expected size and equals the number of put calls.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The map is rebuilt for every injected fragment. The outer provider fields are therefore read
     * at injection time, not when this subcomponent is created.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * RetrofitService gets its Retrofit through member injection rather than its constructor.
     * Every instance from newRetrofitService passes through here before a repository receives it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, then the child-fragment injector. Both are new objects on every
     * call.
     */
    private MallFragment injectMallFragment(MallFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MallFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder {
    private MallFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent build() {
      // build() refuses to create the subcomponent until a fragment has been seeded. The error
      // message names the fragment class by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(MallFragment.class.getCanonicalName() + " must be set");
      }
      return new MallFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MallFragment fragment) {
      // Preconditions.checkNotNull rejects a null fragment here with a NullPointerException. The
      // guard in build() therefore only fires when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects UserCenterFragment with a MinePresenter backed by six repositories and the shared
   * child-fragment map.
   */
  private final class UserCenterFragmentSubcomponentImpl implements AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent {
    private UserCenterFragmentSubcomponentImpl(UserCenterFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserCenterFragment fragment) {
      injectUserCenterFragment(fragment);
    }

    /**
     * getMinePresenter calls this once per repository, so one UserCenterFragment injection creates
     * six RetrofitService instances. Each of them receives the Retrofit from the outer provider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    /**
     * UserRepoImpl and ExamRepoImpl both take AppDataBase from the outer provider. Whether they
     * share one database object depends on that provider, not on this class.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(DaggerAppComponent.this.contextProvider.get(), DaggerAppComponent.this.provideDataBaseProvider.get(), getRetrofitService());
    }

    private OrderListRepoImpl getOrderListRepoImpl() {
      return new OrderListRepoImpl(getRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    /**
     * The six repositories are created fresh for each presenter. None of them is reused across
     * injections.
     */
    private MinePresenter getMinePresenter() {
      return new MinePresenter(getMineRepoImpl(), getUserRepoImpl(), getOrderListRepoImpl(), getOrderInfoRepoImpl(), getNewAccountRepoImpl(), getExamRepoImpl());
    }

    /**
     * These are the same seventeen entries as the MallFragment map, and any added fragment type
     * has to go into all three maps. UserCenterFragment is itself a key, so a nested
     * UserCenterFragment gets a separate, new subcomponent.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets a new MinePresenter and a new child-fragment injector on every call.
     */
    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getMinePresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * This builder follows the same rules as the MallFragment builder: seedInstance rejects null,
   * and build() requires a seeded fragment.
   */
  private final class UserCenterFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder {
    private UserCenterFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent build() {
      // Thrown when seedInstance was never called before build().
      if (seedInstance == null) {
        throw new IllegalStateException(UserCenterFragment.class.getCanonicalName() + " must be set");
      }
      return new UserCenterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects QuizFragment. Its presenter takes no repositories, so this class never reads the
   * context, Retrofit or database providers.
   */
  private final class QuizFragmentSubcomponentImpl implements AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent {
    private QuizFragmentSubcomponentImpl(QuizFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    /**
     * The keys include QuizFragment itself, so a quiz nested inside a quiz can also be injected
     * through the child injector.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private QuizFragment injectQuizFragment(QuizFragment instance) {
      // QuizPresenter comes from its no-argument constructor on each injection and not from a
      // provider.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new QuizPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the QuizFragment the subcomponent is built for. build() is only valid after
   * seedInstance.
   */
  private final class QuizFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder {
    private QuizFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent build() {
      // An unset seed fails at build time with IllegalStateException naming the fragment class,
      // rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(QuizFragment.class.getCanonicalName() + " must be set");
      }
      return new QuizFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here by Preconditions.checkNotNull, so the null check in build()
     * only trips when seedInstance was never called.
     */
    @Override
    public void seedInstance(QuizFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an ExamsFragment with a fresh ExamsPresenter and a child fragment injector covering
   * all seventeen fragment types.
   */
  private final class ExamsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent {
    private ExamsFragmentSubcomponentImpl(ExamsFragmentSubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 17 matches the seventeen fragment classes put below. A new fragment type needs
      // its own entry here and in the other two copies of this map, and the count raised to match.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built on every call, so each injected
     * fragment gets its own child injector rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamsFragment fragment) {
      injectExamsFragment(fragment);
    }

    /**
     * Every call creates a new ExamsPresenter, so presenters are never shared between fragment
     * instances.
     */
    private ExamsFragment injectExamsFragment(ExamsFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new ExamsPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null ExamsFragment
   * before build().
   */
  private final class ExamsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder {
    private ExamsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExamsFragment.class.getCanonicalName() + " must be set");
      }
      return new ExamsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a presenter backed by an ExamRepoImpl, which needs both the network service and the
   * database.
   */
  private final class ExamPortalFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeExamPortalFragmentInjector
          .ExamPortalFragmentSubcomponent {
    private ExamPortalFragmentSubcomponentImpl(ExamPortalFragmentSubcomponentBuilder builder) {}

    /**
     * A new RetrofitService is created per call and is only usable once its Retrofit field has
     * been set by injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each call yields a separate repository with its own RetrofitService.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ExamPortalPresenter getExamPortalPresenter() {
      return new ExamPortalPresenter(getExamRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same seventeen-entry map as in the other fragment subcomponents. Keep the three copies
      // identical so every fragment can resolve every child fragment type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPortalFragment fragment) {
      injectExamPortalFragment(fragment);
    }

    /**
     * Sets the Retrofit field after construction; skipping this leaves the service without a
     * Retrofit.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter chain (service, repository, presenter) is built fresh for every injected
     * fragment.
     */
    private ExamPortalFragment injectExamPortalFragment(ExamPortalFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getExamPortalPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null
   * ExamPortalFragment before build().
   */
  private final class ExamPortalFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeExamPortalFragmentInjector
          .ExamPortalFragmentSubcomponent.Builder {
    private ExamPortalFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPortalFragment.class.getCanonicalName() + " must be set");
      }
      return new ExamPortalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPortalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a PostFragment with a NullPresenter built from an account repository and a main
   * repository.
   */
  private final class PostFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent {
    private PostFragmentSubcomponentImpl(PostFragmentSubcomponentBuilder builder) {}

    /**
     * Called once per repository, so one NullPresenter ends up with two distinct RetrofitService
     * instances, each filled from provideRetrofitProvider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * The Context and the RetrofitService come from separate sources; only the service is created
     * here.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Building one NullPresenter creates two repositories and, through them, two RetrofitService
     * calls.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity must stay equal to the number of put calls, the same seventeen as the other
      // copies.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on each call, like the other subcomponents' injectors.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PostFragment fragment) {
      injectPostFragment(fragment);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, then the child injector, both on the same instance that is
     * returned.
     */
    private PostFragment injectPostFragment(PostFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null PostFragment
   * before build().
   */
  private final class PostFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder {
    private PostFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent build() {
      // Guards against build() being called before any seed was set.
      if (seedInstance == null) {
        throw new IllegalStateException(PostFragment.class.getCanonicalName() + " must be set");
      }
      return new PostFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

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
  /**
   * Subcomponent for one MyFansSearchActivity. It holds no fields, so everything it injects comes
   * from the enclosing component.
   */
  private final class MyFansSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent {
    /**
     * The builder argument is not read; the seed instance was only used for the null check in
     * build().
     */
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

    @Override
    public void inject(MyFansSearchActivity activity) {
      injectMyFansSearchActivity(activity);
    }

    /**
     * Maps each fragment class to the builder that injects it. DispatchingAndroidInjector throws
     * for a fragment class missing from this map, so every fragment that self-injects needs an
     * entry.
     */
    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 17 matches the 17 puts below. Adding or removing a fragment entry means
    // updating this count too. The raw (Provider) casts are needed because Java generics are
    // invariant, so a provider of a specific subcomponent Builder is not a provider of
    // AndroidInjector.Factory<? extends Fragment>; the builder itself serves as the factory.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailGoodsFragment.class,
            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailChatFragment.class,
            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailRecordFragment.class,
            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailIntroductionFragment.class,
            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPostsFragment.class,
            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectQuestionFragment.class,
            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPaperFragment.class,
            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectGoodsFragment.class,
            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new dispatcher, and a new map, on every call; nothing is cached.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

    /**
     * RetrofitService receives its Retrofit by member injection, not through its constructor. An
     * instance from newRetrofitService() has no Retrofit from this component until this has run on
     * it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private MyFansSearchActivity injectMyFansSearchActivity(MyFansSearchActivity instance) {
      // Each injection gets a freshly built presenter; no presenter instance is shared between
      // activities.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This call uses the root-level dispatcher while the line above uses the subcomponent's own.
      // Both are built from the same provider fields, so the two fields resolve fragments
      // identically.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before build(). The instance is only checked for null; the
   * subcomponent constructor ignores the builder.
   */
  private final class MyFansSearchActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.Builder {
    private MyFansSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent build() {
      // build() fails with IllegalStateException, naming the activity class, if seedInstance() was
      // never called.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFansSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFansSearchActivitySubcomponentImpl(this);
    }

    /**
     * A null activity is rejected here, at seeding time, instead of surfacing later in build().
     */
    @Override
    public void seedInstance(MyFansSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one MyAttentionActivity instance. It keeps no state of its own and resolves
   * every dependency through the enclosing component's providers.
   */
  private final class MyAttentionActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent {
    private MyAttentionActivitySubcomponentImpl(MyAttentionActivitySubcomponentBuilder builder) {
        }

    /**
     * Returns a new RetrofitService on every call, each separately injected with
     * provideRetrofitProvider.get().
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(
          RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Context comes from the root-level provider, so every MainRepoImpl here receives the same
     * source of Context.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * One presenter builds two repositories, and each calls getRetrofitService(). So one injection
     * creates 2 RetrofitService instances and makes 2 calls to provideRetrofitProvider.get().
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // Same 17 entries as the root-level map; keep all copies of this list in step when adding a
    // fragment.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailGoodsFragment.class,
            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailChatFragment.class,
            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailRecordFragment.class,
            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailIntroductionFragment.class,
            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPostsFragment.class,
            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectQuestionFragment.class,
            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPaperFragment.class,
            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectGoodsFragment.class,
            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

    /**
     * Rebuilt on every call, like the root-level version. Injecting one activity builds the
     * fragment map at least once here and once more at the root level.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point for this activity subcomponent; all work is done by the member-injection helper
     * below.
     */
    @Override
    public void inject(MyAttentionActivity activity) {
      injectMyAttentionActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets the presenter, the activity and fragment dispatchers, and the ActivityStack, in that
     * order. Each value is resolved at injection time, not when the subcomponent is built.
     */
    private MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in the search activity, the support fragment injector comes from the root component and
      // the plain one from this subcomponent. Both are built from identical entries.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the search builder: seedInstance() must run with a non-null activity before
   * build().
   */
  private final class MyAttentionActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.Builder {
    private MyAttentionActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent build() {
      // Reached only when seedInstance() was skipped, since a null argument already fails inside
      // seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(MyAttentionActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAttentionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAttentionActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one MyFansActivity, with the same dependency chain as the attention
   * subcomponent: Retrofit, then the services, then the repositories, then NullPresenter.
   */
  /**
   * Injects a MyFansActivity. It keeps no state of its own, so every inject call resolves each
   * dependency again.
   */
  private final class MyFansActivitySubcomponentImpl
      implements AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent {
    private MyFansActivitySubcomponentImpl(MyFansActivitySubcomponentBuilder builder) {
        }

    /**
     * A fresh RetrofitService on every call, injected by this subcomponent's own
     * injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(
          RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Two separate RetrofitService instances per presenter here as well: 1 presenter leads to 2
     * repos, which lead to 2 services.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<
        Class<? extends androidx.fragment.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
    // Same 17 entries as the other maps of this kind; a fragment added to only one copy is
    // injectable from only some activities.
    return MapBuilder
        .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            17)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
        .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
        .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
        .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailGoodsFragment.class,
            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailChatFragment.class,
            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailRecordFragment.class,
            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
        .put(
            LiveDetailIntroductionFragment.class,
            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPostsFragment.class,
            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectQuestionFragment.class,
            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectPaperFragment.class,
            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
        .put(
            MyCollectGoodsFragment.class,
            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
        .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
        .build();
  }

    /**
     * A new dispatcher and map per call; nothing is cached.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyFansActivity activity) {
      injectMyFansActivity(activity);
    }

    /**
     * Sets the Retrofit field on a newly created service; each call reads provideRetrofitProvider
     * again.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Fills the fields declared on the MVP base activity. Returns the same instance it was given,
     * so the inject method can ignore the result.
     */
    private MyFansActivity injectMyFansActivity(MyFansActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder that creates the MyFansActivity subcomponent. A non-null activity must be seeded
   * before build().
   */
  private final class MyFansActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.Builder {
    private MyFansActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent build(
        ) {
      // Fails fast, naming the activity's canonical class, when seedInstance was never called.
      if(seedInstance == null) {
        throw new IllegalStateException(MyFansActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFansActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFansActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the state check in
      // build() only catches a missing call, not a null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a MyMessageFavActivity. It builds its own presenter, repositories and fragment
   * injector map on each call.
   */
  private final class MyMessageFavActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent {
    private MyMessageFavActivitySubcomponentImpl(MyMessageFavActivitySubcomponentBuilder builder) {
    }

    /**
     * Every call creates and injects a new RetrofitService. Nothing here caches it, so two callers
     * never receive the same instance from this method.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * Each call builds a new presenter with two repositories, and each repository gets its own
     * RetrofitService. One injection therefore creates two RetrofitService objects, both taking
     * their Retrofit from provideRetrofitProvider.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. 17 is the expected
     * entry count used to size the map and equals the number of put calls, so change it with any
     * added or removed fragment. A fragment class with no entry here has no factory for the
     * resulting dispatcher to use.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A provider of a
      // subcomponent builder is not typed as a provider of AndroidInjector.Factory, even though
      // the builder serves as one.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new dispatcher are built on every call, once per injected activity.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageFavActivity activity) {
      injectMyMessageFavActivity(activity);
    }

    /**
     * Sets the Retrofit field after construction. RetrofitService_Factory only constructs the
     * object, so skipping this step leaves the field unset.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets the same fields as for MyFansActivity. Here the presenter and the plain fragment
     * injector come from this subcomponent's helpers.
     */
    private MyMessageFavActivity injectMyMessageFavActivity(MyMessageFavActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // This fragment injector comes from this subcomponent's own map, while the support-fragment
      // injector on the next line comes from the outer component. Keep each field wired to the
      // source it uses now.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the MyMessageFavActivity subcomponent. Same contract as the other builders: seed a
   * non-null activity, then build.
   */
  private final class MyMessageFavActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.Builder {
    private MyMessageFavActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(MyMessageFavActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageFavActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageFavActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a MyMessageCommentActivity, laid out the same as the MyMessageFavActivity
   * subcomponent. A change to the shared dependencies has to be made in each copy.
   */
  private final class MyMessageCommentActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent {
    private MyMessageCommentActivitySubcomponentImpl(MyMessageCommentActivitySubcomponentBuilder builder) {
    }

    /**
     * A fresh RetrofitService per call, with its Retrofit field set before it is returned.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * Same shape as the MyMessageFavActivity presenter: a new NullPresenter whose two repositories
     * each get a separately built RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Same 17 entries in the same order as the MyMessageFavActivity map. Keep the count in step
     * with the puts.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageCommentActivity activity) {
      injectMyMessageCommentActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Presenter, activity injector, both fragment injectors and the activity stack are set on
     * every call. Nothing is reused from an earlier injection.
     */
    private MyMessageCommentActivity injectMyMessageCommentActivity(
        MyMessageCommentActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the MyMessageCommentActivity subcomponent. build() throws IllegalStateException
   * until a non-null activity has been seeded.
   */
  private final class MyMessageCommentActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.Builder {
    private MyMessageCommentActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(MyMessageCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BBSSearchActivity. It holds only the presenter and repository helpers, each
   * of which still creates fresh instances per call.
   */
  /**
   * Injector for BBSSearchActivity. Its constructor ignores the builder, so the seeded activity is
   * not kept here; inject() receives the activity again.
   */
  private final class BBSSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent {
    private BBSSearchActivitySubcomponentImpl(BBSSearchActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * A new NullPresenter per call. Its two repositories each receive their own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    @Override
    public void inject(BBSSearchActivity activity) {
      injectBBSSearchActivity(activity);
    }

    /**
     * RetrofitService gets its Retrofit by field injection after construction, so the Retrofit is
     * not yet set while its constructor runs.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Keys are fragment classes and values are the subcomponent builders. newMapBuilder(17) is
     * sized to the 17 puts that follow; adding or removing a fragment means changing this size
     * too. The raw Provider casts rely on each builder acting as the injector factory for the
     * class it is keyed under. Registering the same class twice would be a duplicate key.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The map and the injector are rebuilt on every call, so each injected activity gets its own
     * fragment dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fields are set in this order: presenter, activity injector, fragment injector, support
     * fragment injector, activity stack.
     */
    private BBSSearchActivity injectBBSSearchActivity(BBSSearchActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This call resolves to the subcomponent's own map-based injector.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The DaggerAppComponent.this qualifier selects the outer component's method. The inner
      // class has a method with the same name, so dropping the qualifier would silently bind the
      // inner one instead.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the BBSSearchActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class BBSSearchActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder {
    private BBSSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent build(
        ) {
      // This check fails when build() runs without a seed. The message carries the activity's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(BBSSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSSearchActivity instance) {
      // A null activity is rejected here, so after this call seedInstance is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BBSCategoryContentActivity. Its wiring matches the BBSSearchActivity
   * subcomponent, and it also builds its own presenter graph.
   */
  private final class BBSCategoryContentActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent {
    private BBSCategoryContentActivitySubcomponentImpl(
        BBSCategoryContentActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(BBSCategoryContentActivity activity) {
      injectBBSCategoryContentActivity(activity);
    }

    /**
     * Each call hands back the same RetrofitService it received, now holding the Retrofit from the
     * component's provider.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same 17-entry fragment map as the other subcomponents. Keep all three copies in step when a
     * fragment is added.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fields are set in the same order as in the BBSSearchActivity subcomponent. The support
     * fragment injector again comes from the outer component.
     */
    private BBSCategoryContentActivity injectBBSCategoryContentActivity(
        BBSCategoryContentActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    /**
     * A new presenter is built on every injection. Java evaluates arguments left to right, so the
     * NewAccountRepoImpl is created before the MainRepoImpl.
     */
    private NullPresenter getNullPresenter() {
      // The two repositories each call getRetrofitService, so they end up holding two separate
      // RetrofitService instances.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * A new RetrofitService is created on every call rather than reused.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * The Context is taken from the outer component's provider each time a MainRepoImpl is
     * created.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }
  }

  /**
   * Builder for the BBSCategoryContentActivity subcomponent. It has the same seed rules: the
   * activity must be non-null and set before build.
   */
  private final class BBSCategoryContentActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder {
    private BBSCategoryContentActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent build(
        ) {
      // Fails fast when build() runs without a seeded activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BBSCategoryContentActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSCategoryContentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSCategoryContentActivity instance) {
      // Null is rejected immediately instead of being passed on to build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BBSCategoryActivity. Its constructor also ignores the builder.
   */
  /**
   * Injects BBSCategoryActivity. The builder is accepted but its seed is not read.
   */
  private final class BBSCategoryActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent {
    private BBSCategoryActivitySubcomponentImpl(
        BBSCategoryActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(BBSCategoryActivity activity) {
      injectBBSCategoryActivity(activity);
    }

    /**
     * Field-injects Retrofit into a RetrofitService that has already been constructed.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same 17-entry fragment map. The builder size and the number of puts must match.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh dispatcher is built over a freshly built map on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is built per call. Its repositories are created left to right, and each one
     * gets its own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * No RetrofitService is shared between calls.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * MainRepoImpl receives the Context from the component's provider together with a newly
     * injected RetrofitService.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private BBSCategoryActivity injectBBSCategoryActivity(BBSCategoryActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class BBSCategoryActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder {
    private BBSCategoryActivity seedInstance;

    /**
     * build() fails with IllegalStateException unless seedInstance ran first. The builder is
     * single-use in practice, but nothing resets the seed afterwards.
     */
    @Override
    public AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BBSCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSCategoryActivity instance) {
      // A null activity is rejected here, so a non-null seed is the only state build() accepts.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SiteChangeActivity. It builds its own RetrofitService, repositories,
   * presenter and fragment dispatcher on every call.
   */
  private final class SiteChangeActivitySubcomponentImpl implements AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent {
    private SiteChangeActivitySubcomponentImpl(SiteChangeActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call creates a new RetrofitService and fills its Retrofit field. No instance is shared:
     * building one NullPresenter calls this twice, once for each repository.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // The Context is fetched from the component-level provider on every call. This subcomponent
      // holds no state of its own.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // The presenter is rebuilt on every call. It gets a fresh NewAccountRepoImpl and a fresh
      // MainRepoImpl, each backed by its own RetrofitService.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds exactly the 17 fragment classes below, and the builder is sized to match.
      // Keep the count in step when adding or removing an entry. The raw Provider casts are needed
      // because Java generics are invariant: a Provider of a subcomponent Builder is not a
      // Provider of AndroidInjector.Factory<? extends Fragment>, even though the Builder is such a
      // factory. A fragment class missing from this map has no injector through this dispatcher.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SiteChangeActivity activity) {
      injectSiteChangeActivity(activity);
    }

    /**
     * The Retrofit instance is set by field injection after construction. A RetrofitService made
     * by the factory has no Retrofit until this runs, so callers must go through
     * getRetrofitService.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The activity gets its own presenter and a new fragment dispatcher on each injection. The
     * ActivityStack comes from the component's provider, so its lifetime is whatever that provider
     * gives.
     */
    private SiteChangeActivity injectSiteChangeActivity(SiteChangeActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike the line above, the support-fragment injector here comes from the enclosing
      // component's method, not from this subcomponent's own map. Each call still builds a new
      // dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * build() requires seedInstance to have been called with a non-null activity.
   */
  private final class SiteChangeActivitySubcomponentBuilder extends AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.Builder {
    private SiteChangeActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SiteChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new SiteChangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SiteChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for AuthenticationActivity, built the same way as the SiteChangeActivity
   * one.
   */
  private final class AuthenticationActivitySubcomponentImpl implements AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent {
    private AuthenticationActivitySubcomponentImpl(AuthenticationActivitySubcomponentBuilder builder) {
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

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17-entry fragment map as in the SiteChangeActivity subcomponent. An entry added to
      // one copy must be added to the other, or that fragment resolves in one activity and not the
      // other.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same wiring as SiteChangeActivity: a fresh NullPresenter, a fragment dispatcher from this
     * subcomponent's map, and a support-fragment dispatcher from the enclosing component.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder extends AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder {
    private AuthenticationActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for GovCouponOrderListActivity. Presenter construction follows the same
   * fresh-per-call pattern as the other activity subcomponents.
   */
    /**
     * Subcomponent used for one GovCouponOrderListActivity. As with the others, the builder
     * argument is ignored.
     */
  private final class GovCouponOrderListActivitySubcomponentImpl implements AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent {
    private GovCouponOrderListActivitySubcomponentImpl(GovCouponOrderListActivitySubcomponentBuilder builder) {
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
     * Two RetrofitService instances are created per presenter, one through each repository getter.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

        /**
         * The same seventeen-entry fragment map as the other subcomponents. A new fragment type
         * has to be added to each copy to be injectable from every activity.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new dispatcher is built per call, so nothing is shared between activity instances.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(GovCouponOrderListActivity activity) {
            injectGovCouponOrderListActivity(activity);
        }

        /**
         * Sets the Retrofit field and returns the same RetrofitService for chaining.
         */
        private RetrofitService injectRetrofitService(RetrofitService retrofitService) {
            RetrofitService_MembersInjector.injectRetrofit(retrofitService, (Retrofit) DaggerAppComponent.this.provideRetrofitProvider.get());
            return retrofitService;
        }

        /**
         * The same five MVPBaseActivity members, taken from the same sources as the
         * UsedGovCouponRecordActivity injection.
         */
        private GovCouponOrderListActivity injectGovCouponOrderListActivity(GovCouponOrderListActivity instance) {
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
            return instance;
        }
  }

    /**
     * Subcomponent used for one UsedCouponRecordActivity. The builder is passed in only so it can
     * be constructed. Nothing from it is read, and the activity arrives through inject.
     */
  // Subcomponent for UsedCouponRecordActivity. Its members follow the same order as the other
  // activity injectors.
    private final class UsedCouponRecordActivitySubcomponentImpl implements AllActivitysModule_ContributeUsedCouponRecordActivityInjector.UsedCouponRecordActivitySubcomponent {
        private UsedCouponRecordActivitySubcomponentImpl(UsedCouponRecordActivitySubcomponentBuilder builder) {
        }

        /**
         * A new MainRepoImpl is built on every call, each with its own RetrofitService. Nothing is
         * cached inside this subcomponent.
         */
        private MainRepoImpl getMainRepoImpl() {
            return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
        }

        private NewAccountRepoImpl getNewAccountRepoImpl() {
            return new NewAccountRepoImpl(getRetrofitService());
        }

        /**
         * One presenter costs two RetrofitService objects, one inside NewAccountRepoImpl and one
         * inside MainRepoImpl. Each gets the Retrofit handed out by provideRetrofitProvider at
         * that moment.
         */
        private NullPresenter getNullPresenter() {
            return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The builders act
         * as injector factories, and the raw Provider cast only loosens the generic type so they
         * fit the map's value type. The 17 is a size hint that matches the seventeen put calls. A
         * fragment class left out of this map cannot be injected through the dispatcher built from
         * it.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Each call builds a fresh map and a fresh dispatcher, so every injected activity holds
         * its own instance. DispatchingAndroidInjector.inject throws IllegalArgumentException for
         * a fragment class that has no entry.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The no-arg instance is not usable until its Retrofit field is set. That is why the new
         * object goes straight through injectRetrofitService.
         */
        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        @Override
        public void inject(UsedCouponRecordActivity activity) {
            injectUsedCouponRecordActivity(activity);
        }

    /**
     * Fills the Retrofit field of a RetrofitService after construction, the same way as the other
     * subcomponents.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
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

    /**
     * Same shape as the UsedCouponRecordActivity subcomponent, including two RetrofitService
     * instances per presenter, but for UsedGovCouponRecordActivity.
     */
    private final class UsedGovCouponRecordActivitySubcomponentImpl implements AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent {
        private UsedGovCouponRecordActivitySubcomponentImpl(UsedGovCouponRecordActivitySubcomponentBuilder builder) {
        }

        private MainRepoImpl getMainRepoImpl() {
            return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
        }

        private NewAccountRepoImpl getNewAccountRepoImpl() {
            return new NewAccountRepoImpl(getRetrofitService());
        }

        private NullPresenter getNullPresenter() {
            return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        @Override
        public void inject(UsedGovCouponRecordActivity activity) {
            injectUsedGovCouponRecordActivity(activity);
        }

        /**
         * Field injection on an instance that has already been constructed. The same object is
         * returned so the call can wrap the factory call.
         */
        private RetrofitService injectRetrofitService(RetrofitService retrofitService) {
            RetrofitService_MembersInjector.injectRetrofit(retrofitService, (Retrofit) DaggerAppComponent.this.provideRetrofitProvider.get());
            return retrofitService;
        }

        /**
         * Fills the five members MVPBaseActivity declares. The fragment injector comes from this
         * subcomponent's own map. The activity and support fragment injectors come from the outer
         * component. The ActivityStack is whatever the outer provider returns at this point.
         */
        private UsedGovCouponRecordActivity injectUsedGovCouponRecordActivity(UsedGovCouponRecordActivity instance) {
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
            return instance;
        }
    }

    /**
     * The only shown way to create a UsedGovCouponRecordActivitySubcomponentImpl. seedInstance
     * must be called before build.
     */
    private final class UsedGovCouponRecordActivitySubcomponentBuilder extends AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance runs. It is only checked in build, and the impl
         * constructor never reads it.
         */
        private UsedGovCouponRecordActivity seedInstance;

        public AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector.UsedGovCouponRecordActivitySubcomponent build() {
            // A null here can only mean seedInstance was never called, because seedInstance itself
            // rejects null. The exception names the activity class, for example
            // "com.calraria.app.mvp.mine.coupon.UsedGovCouponRecordActivity must be set".
            if (this.seedInstance != null) {
                return new UsedGovCouponRecordActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(UsedGovCouponRecordActivity.class.getCanonicalName() + " must be set");
        }

        public void seedInstance(UsedGovCouponRecordActivity activity) {
            // A null activity fails here with checkNotNull's exception, so it never reaches build.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the GovCouponOrderListActivity subcomponent. It follows the same rules:
     * seedInstance first, then build.
     */
    private final class GovCouponOrderListActivitySubcomponentBuilder extends AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent.Builder {
        private GovCouponOrderListActivity seedInstance;

        public AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent build() {
            // Reaching the throw means seedInstance was never called. Passing null to seedInstance
            // already fails earlier.
            if (this.seedInstance != null) {
                return new GovCouponOrderListActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(GovCouponOrderListActivity.class.getCanonicalName() + " must be set");
        }

        public void seedInstance(GovCouponOrderListActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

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

  /**
   * Injects a BindingLoginActivity with the same members and the same BindingPresenter wiring as
   * the BindingZBJActivity subcomponent.
   */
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

    private BindingLoginActivity injectBindingLoginActivity(BindingLoginActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getBindingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with the outer component for the same reason as in the BindingZBJActivity
      // subcomponent: the local method of the same name would otherwise shadow it.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(BindingLoginActivity activity) {
      injectBindingLoginActivity(activity);
    }

    // Maps each fragment class to the builder of its subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries as the BindingZBJActivity map. The two maps must be edited together, or
      // the two activities will inject different sets of fragments.
      return (Map) MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider>newMapBuilder(17).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh dispatching injector is built per call from a freshly built map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private BindingPresenter getBindingPresenter() {
      // Every injection builds a new presenter, and each repository in it gets its own
      // RetrofitService.
      return new BindingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      // Called once per RetrofitService instance, so each one receives whatever
      // provideRetrofitProvider returns at that moment.
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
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

  /**
   * Builder for the BindingZBJActivity subcomponent. Its only state is the seeded activity.
   */
  private final class BindingZBJActivitySubcomponentBuilder extends AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder {
    private BindingZBJActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent build() {
      // seedInstance is never read after this check, because the subcomponent constructor ignores
      // the builder. Even so, build() will not succeed until seedInstance has been called, and it
      // names the activity class in the IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(BindingZBJActivity.class.getCanonicalName() + " must be set");
      }
      return new BindingZBJActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindingZBJActivity instance) {
      // A null activity is rejected here, so the null check in build() only catches a builder
      // whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a BindingZBJActivity. It keeps no state of its own, and every shared dependency comes
   * from the enclosing component's providers.
   */
  private final class BindingZBJActivitySubcomponentImpl implements AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent {
    private BindingZBJActivitySubcomponentImpl(BindingZBJActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets the presenter, the activity and fragment injectors and the activity stack on the given
     * instance, then returns that same instance.
     */
    private BindingZBJActivity injectBindingZBJActivity(BindingZBJActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getBindingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The outer component is named explicitly because this subcomponent declares its own
      // getDispatchingAndroidInjectorOfFragment, and an unqualified call would resolve to that
      // one. So the support-fragment injector comes from the application-level method, while the
      // line above uses the local androidx map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The provider is asked once per injection. Whether activities share one ActivityStack
      // depends on how that provider is scoped.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(BindingZBJActivity activity) {
      injectBindingZBJActivity(activity);
    }

    private BindingPresenter getBindingPresenter() {
      // A new presenter and a new set of repositories are built on every injection, so two
      // injections never share a presenter or its repositories.
      return new BindingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UserRepoImpl getUserRepoImpl() {
      // The context and database come from component-wide providers, while the RetrofitService is
      // created just for this repository.
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private RetrofitService getRetrofitService() {
      // Each call makes a new RetrofitService and sets its Retrofit from provideRetrofitProvider.
      // Nothing here caches the result, so the four repositories behind one BindingPresenter each
      // hold a separate RetrofitService.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    // Maps each fragment class to the builder of its subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size 17 matches the number of put calls, so a fragment added here should
      // raise it. The values are the outer component's provider fields, so every rebuilt map
      // points at the same builder providers.
      return (Map) MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider>newMapBuilder(17).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on every call, so each activity injection gets its own dispatching
      // injector. A fragment class that is absent from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Builder for the BindingLoginActivity subcomponent, with the same seed rules as the
   * BindingZBJActivity builder.
   */
  private final class BindingLoginActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder {
    private BindingLoginActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent build() {
      // Thrown only when seedInstance was never called, since a null argument is already rejected
      // there.
      if (seedInstance == null) {
        throw new IllegalStateException(BindingLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new BindingLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindingLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the new-register activity. Its presenter is a NewLoginPresenter built from a
   * MineRepoImpl and a NewAccountRepoImpl.
   */
  /**
   * Injects NewRegisterActivity. The constructor reads nothing from the builder, so the seeded
   * activity serves only as the non-null check in build().
   */
  private final class NewRegisterActivitySubcomponentImpl implements AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent {
    private NewRegisterActivitySubcomponentImpl(NewRegisterActivitySubcomponentBuilder builder) {
    }

    private NewLoginPresenter getNewLoginPresenter() {
      // The two repositories are built separately, and each gets its own RetrofitService.
      return new NewLoginPresenter(getMineRepoImpl(), getNewAccountRepoImpl());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private RetrofitService getRetrofitService() {
      // A new RetrofitService is created on every call, as in the other subcomponents.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Builds a fresh map on every call, so each dispatching injector gets its own map instance.
     * Lookup is by exact runtime class: a Fragment subclass that has no key of its own finds no
     * factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 17 equals the number of put calls; keep them in step when adding or removing
      // a fragment. The raw Provider casts are needed because Java generics are invariant, so
      // Provider<...Builder> is not a Provider<AndroidInjector.Factory<? extends Fragment>> even
      // though the builder is such a factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Returns a new injector on every call; two calls give two distinct injectors over equal maps.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NewRegisterActivity activity) {
      injectNewRegisterActivity(activity);
    }

    /**
     * The service is constructed first and receives Retrofit afterwards by member injection, so
     * any code in its constructor sees no Retrofit yet.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Returns the same instance it was given, so callers may chain on it; inject() ignores the
     * result.
     */
    private NewRegisterActivity injectNewRegisterActivity(NewRegisterActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNewLoginPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The framework fragment injector comes from this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector is taken from the outer component, not from this
      // subcomponent, so the two injectors set here are separate objects.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // ActivityStack is fetched from the application-level provider at injection time, not when
      // the subcomponent is built.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * build() may be called only after seedInstance(); this builder holds no other state.
   */
  private final class NewRegisterActivitySubcomponentBuilder extends AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent.Builder {
    private NewRegisterActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent build() {
      // Fails fast with the activity's canonical class name, so a missing seed shows up here
      // rather than as a null during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(NewRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new NewRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewRegisterActivity activity) {
      // A null activity is rejected at once with a NullPointerException, so build() cannot reach
      // its own check with an explicitly passed null.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same layout as the register subcomponent; the presenter chain is built inside this class, so
   * changes to NewLoginPresenter's constructor must be mirrored here.
   */
  private final class NewResetPWDActivitySubcomponentImpl implements AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent {
    private NewResetPWDActivitySubcomponentImpl(NewResetPWDActivitySubcomponentBuilder builder) {
    }

    /**
     * Unscoped: each call creates a new RetrofitService and fetches Retrofit from the provider
     * again.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * One presenter costs two RetrofitService instances, because each repository calls
     * getRetrofitService() separately; for example, one injection gives one presenter, two
     * repositories and two services.
     */
    private NewLoginPresenter getNewLoginPresenter() {
      return new NewLoginPresenter(getMineRepoImpl(), getNewAccountRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NewResetPWDActivity activity) {
      injectNewResetPWDActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Presenter first, then the injectors, then ActivityStack. Each value is created here, so
     * every injected activity gets its own presenter and repositories.
     */
    private NewResetPWDActivity injectNewResetPWDActivity(NewResetPWDActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNewLoginPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class NewResetPWDActivitySubcomponentBuilder extends AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent.Builder {
    private NewResetPWDActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent build() {
      // Same guard as the register builder: build() without seedInstance() throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(NewResetPWDActivity.class.getCanonicalName() + " must be set");
      }
      return new NewResetPWDActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewResetPWDActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects NewLoginActivity; it builds its presenter the same way as the reset-password
   * subcomponent.
   */
  /**
   * The builder is accepted but none of its state is kept. The seed activity matters only to the
   * check in build().
   */
  private final class NewLoginActivitySubcomponentImpl implements AllActivitysModule_ContributeNewLoginSmsActivityInjector.NewLoginActivitySubcomponent {
    private NewLoginActivitySubcomponentImpl(NewLoginActivitySubcomponentBuilder builder) {
    }

    /**
     * Like the other getRetrofitService methods, this creates a new instance on every call and
     * shares nothing across activities.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Argument order must match NewLoginPresenter's constructor: MineRepoImpl first, then
     * NewAccountRepoImpl.
     */
    private NewLoginPresenter getNewLoginPresenter() {
      return new NewLoginPresenter(getMineRepoImpl(), getNewAccountRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NewLoginActivity activity) {
      injectNewLoginActivity(activity);
    }

    /**
     * Each subcomponent has its own copy of this helper so that its getRetrofitService() uses the
     * enclosing component's Retrofit provider.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Fills the base-activity members: presenter, the activity and fragment dispatchers, and the
     * activity stack. A new presenter is created on every inject call.
     */
    private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNewLoginPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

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

  // Injects MyMessageActivity. Its presenter comes from getNullPresenter rather than from
  // repositories built here.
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

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // Builds a fresh map on each call, so every injected activity gets its own fragment injector
      // instance.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageActivity activity) {
      injectMyMessageActivity(activity);
    }

    /**
     * Fills the Retrofit field of a newly built RetrofitService and returns the same object so
     * calls can be chained.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment slot gets the component-level injector, while the fragment slot above
      // gets this subcomponent's own. Both are typed on androidx Fragment.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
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

  // Collects the activity to inject. build() can't succeed until seedInstance has been called.
  private final class MyMessageActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.Builder {
    private MyMessageActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent build() {
      // Fails fast with the activity's class name, so a missing seed shows up here instead of
      // during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(MyMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageActivity activity) {
      // A null activity is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Injects ShopDetailActivity with a ShopPresenter and the shared injectors. It keeps its object
  // graph in step with ShopActivitySubcomponentImpl.
  private final class ShopDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent {
    /**
     * The constructor stores nothing, so all dependencies are created anew on each inject call.
     */
    private ShopDetailActivitySubcomponentImpl(ShopDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopDetailActivity activity) {
      injectShopDetailActivity(activity);
    }

    /**
     * Every call creates a new RetrofitService. One ShopPresenter therefore carries four separate
     * RetrofitService objects, one per repository.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * This is the only repository here that also needs the Context.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    /**
     * One inject call produces one presenter, which has four repositories and four RetrofitService
     * instances, each given provideRetrofitProvider.get().
     */
    private ShopPresenter getShopPresenter() {
      return new ShopPresenter(getMainRepoImpl(), getSearchServiceRepoImpl(), getSchoolLiveRepoImpl(), getUploadRepoImpl());
    }

    /**
     * 17 is the expected size and equals the number of put calls. Keys are fragment classes, so
     * each fragment appears once, and the same 17 entries are repeated in
     * ShopActivitySubcomponentImpl.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Only the fragment classes in the map above can be injected through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Presenter, the two injectors and the activity stack are written onto the same instance. The
     * method returns that instance rather than a copy.
     */
    private ShopDetailActivity injectShopDetailActivity(ShopDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  // Same seeding rules as the other builders: a non-null activity is required before build().
  private final class ShopDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.Builder {
    private ShopDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Injects ShopActivity with the same dependency graph as ShopDetailActivitySubcomponentImpl.
  // Changes to one usually need to be mirrored in the other.
  private final class ShopActivitySubcomponentImpl implements AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent {
    private ShopActivitySubcomponentImpl(ShopActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopActivity activity) {
      injectShopActivity(activity);
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private ShopPresenter getShopPresenter() {
      return new ShopPresenter(getMainRepoImpl(), getSearchServiceRepoImpl(), getSchoolLiveRepoImpl(), getUploadRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries and size as the ShopDetailActivity map; keep the two lists identical.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each ShopActivity gets its own presenter and its own fragment injector. Only the Retrofit
     * and ActivityStack values come from the outer component's providers.
     */
    private ShopActivity injectShopActivity(ShopActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class ShopActivitySubcomponentBuilder extends AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.Builder {
    private ShopActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Feedback dependencies use MineRepoImpl and UploadRepoImpl.
  // Activity subcomponent for FeedbackActivity. Like the other activity subcomponents, it keeps
  // nothing from its builder.
  private final class FeedbackActivitySubcomponentImpl implements AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    /**
     * As in the other subcomponents, each call yields a new RetrofitService, so the two
     * repositories never share one.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(getMineRepoImpl(), getUploadRepoImpl());
    }

    /**
     * The same 17 fragment entries as the other activity subcomponents. This copy must stay in
     * line with them by hand.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The presenter, fragment map and RetrofitService are new for this activity. The activity
     * injector, support fragment injector and activity stack come from the enclosing component.
     * Each call sets an independent field, so their order carries no dependency.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
      // Activities started from here resolve through the application-level activity map, not a
      // per-activity one.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The fragment injector is built from this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the enclosing component. Both injectors here are
      // keyed by androidx Fragment, so they can hold different maps for the same fragment type.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack is taken from the application-level provider, so every injected
      // activity receives whatever that provider returns.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Same Retrofit field injection as in the other subcomponents; the Retrofit is fetched from
     * the enclosing provider at call time.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  // Activity subcomponent for VersionActivity. The constructor keeps nothing from the builder, so
  // no state survives past build().
  private final class VersionActivitySubcomponentImpl implements AllActivitysModule_ContributeVersionActivityInjector.VersionActivitySubcomponent {
    private VersionActivitySubcomponentImpl(VersionActivitySubcomponentBuilder builder) {

    }

    /**
     * Each call builds a new presenter over a new MainRepoImpl and a new RetrofitService; nothing
     * is reused between calls.
     */
    private VersionPresenter getVersionPresenter() {
      return new VersionPresenter(getMainRepoImpl());
    }

    /**
     * Built with no arguments and then field-injected, so the Retrofit field is only set after
     * injectRetrofitService returns. A RetrofitService taken straight from the factory has no
     * Retrofit.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * The size hint of 17 matches the 17 puts below; keep both in step when adding or removing a
     * fragment. Keys are exact classes, so a subclass of a listed fragment does not match its
     * parent's entry. The raw Provider casts are needed because each builder type is a Factory
     * subtype and Provider is invariant in its type argument.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatcher over a freshly built map on every call; callers that hold it keep that
     * snapshot.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(VersionActivity activity) {
      injectVersionActivity(activity);
    }

    /**
     * Sets the Retrofit field in place and returns the same instance so the call can be chained
     * from the factory.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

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

  // Builder for FeedbackActivity. A seed instance is required: seedInstance rejects null through
  // checkNotNull, and build() fails with IllegalStateException if seedInstance was never called.
  private final class FeedbackActivitySubcomponentBuilder extends AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    /**
     * The seed is only checked here; the subcomponent constructor does not read it.
     */
    @Override
    public AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for HelpActivity, with the same seed rules as the feedback builder: null is rejected
  // in seedInstance, and an unset seed is rejected in build().
  private final class HelpActivitySubcomponentBuilder extends AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Activity subcomponent for HelpActivity. It builds its repository chain fresh for each
  // presenter.
  private final class HelpActivitySubcomponentImpl implements AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {

    }

    /**
     * Chain per call: HelpPresenter, then a new MineRepoImpl, then a new RetrofitService with
     * Retrofit injected. Two presenters never share a repository.
     */
    private HelpPresenter getHelpPresenter() {
      return new HelpPresenter(getMineRepoImpl());
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Unlike MainRepoImpl, this repository takes no Context, only the service.
     */
    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    /**
     * Identical to the other fragment maps; the size hint and the put count must both stay at 17.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same injection order and sources as FeedbackActivity. Only the presenter differs; the rest
     * of the wiring must stay in step with the other activities.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getHelpPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Fetches Retrofit at call time, so each new MineRepoImpl gets the provider's current result.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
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

    /**
     * Injects MyCouponActivity. The builder argument is accepted but not read, so the seeded
     * activity is not kept here.
     */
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

        /**
         * Maps 17 fragment classes to their subcomponent builder providers. The count passed to
         * newMapBuilder matches the 17 put calls. Adding a fragment means adding a put here and in
         * the other two copies, and raising the count in all three.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // A new map is built on every call. Nothing is cached between injections.
            return (Map) MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider>
                            newMapBuilder(17)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(PostFragment.class, DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider)
                    .put(ExamsFragment.class, DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider)
                    .put(QuizFragment.class, DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider)
                    .put(MallFragment.class, DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Wraps a freshly built map. Two calls therefore return two separate dispatchers over
         * equal contents.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Entry point for the activity. All work is done in injectMyCouponActivity.
         */
        @Override
        public void inject(MyCouponActivity activity) {
            injectMyCouponActivity(activity);
        }

        /**
         * Sets the Retrofit field on a RetrofitService that was created without it, then returns
         * the same instance.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(
                    instance, DaggerAppComponent.this.provideRetrofitProvider.get());
            return instance;
        }

        /**
         * Fills the MVPBaseActivity members in a fixed order: presenter, activity injector,
         * fragment injector, support fragment injector, then the activity stack. Each value is
         * resolved at this point, so the component's providers must already be set.
         */
        private MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
            // This dispatcher comes from this subcomponent's own map.
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // This one comes from the outer component's getDispatchingAndroidInjectorOfFragment,
            // not from the local method.
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(
                    instance, DaggerAppComponent.this.provideActivityStackProvider.get());
            return instance;
        }
  }

    /**
     * Collects the activity before build. It must be seeded exactly as the rules below require.
     */
    private final class MyCouponActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent.Builder {
        private MyCouponActivity seedInstance;

        /**
         * Fails fast when seedInstance was never called, so a subcomponent cannot exist without an
         * activity.
         */
        @Override
        public AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent build() {
            // The exception message names the activity class through getCanonicalName.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCouponActivity.class.getCanonicalName() + " must be set");
            }
            return new MyCouponActivitySubcomponentImpl(this);
        }

        /**
         * A null activity is rejected here by Preconditions.checkNotNull. It never reaches build.
         */
        @Override
        public void seedInstance(MyCouponActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects CommentDialogActivity. Unlike the coupon activity, it wires a CommentPresenter
     * backed by three repositories.
     */
    private final class CommentDialogActivitySubcomponentImpl
            implements AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent {
        private CommentDialogActivitySubcomponentImpl(
                CommentDialogActivitySubcomponentBuilder builder) {}

        /**
         * Each call makes and injects a new RetrofitService. getCommentPresenter therefore creates
         * three of them, one each for the exam, upload and detail repositories.
         */
        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        /**
         * Combines a new RetrofitService with the database obtained from the outer component's
         * provider at call time.
         */
        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(
                    getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
        }

        private UploadRepoImpl getUploadRepoImpl() {
            return new UploadRepoImpl(getRetrofitService());
        }

        private DetailRepoImpl getDetailRepoImpl() {
            return new DetailRepoImpl(getRetrofitService());
        }

        /**
         * The constructor argument order is exam, upload, then detail repository. Changing the
         * CommentPresenter signature requires changing this call.
         */
        private CommentPresenter getCommentPresenter() {
            return new CommentPresenter(
                    getExamRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
        }

        /**
         * Same 17-entry fragment map as in the coupon subcomponent. Keep the entries and the size
         * in step across all three copies.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return (Map) MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider>
                            newMapBuilder(17)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(PostFragment.class, DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider)
                    .put(ExamsFragment.class, DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider)
                    .put(QuizFragment.class, DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider)
                    .put(MallFragment.class, DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Returns a new dispatcher over a freshly built map on each call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(CommentDialogActivity activity) {
            injectCommentDialogActivity(activity);
        }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(
                    instance, DaggerAppComponent.this.provideRetrofitProvider.get());
            return instance;
        }

        /**
         * Same injection order as the coupon activity. The presenter is built first, so all three
         * repositories and their RetrofitService instances exist before the injectors are set.
         */
        private CommentDialogActivity injectCommentDialogActivity(CommentDialogActivity instance) {
            // Building the presenter here creates a new CommentPresenter, and new repositories,
            // for every injected activity.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getCommentPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(
                    instance, DaggerAppComponent.this.provideActivityStackProvider.get());
            return instance;
        }
    }

    /**
     * The seeding rules match the coupon builder: seedInstance must receive a non-null activity
     * before build is called.
     */
    private final class CommentDialogActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent.Builder {
        private CommentDialogActivity seedInstance;

        @Override
        public AllActivitysModule_ContributeCommentDialogActivityInjector.CommentDialogActivitySubcomponent build() {
            // Thrown when build runs without a seeded activity.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CommentDialogActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentDialogActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentDialogActivity activity) {
            // Throws right away on null, so the check in build only catches a missing call.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects CorrectBookNewActivity. Its presenter depends only on ExamRepoImpl.
     */
    private final class CorrectBookNewActivitySubcomponentImpl
            implements AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent {
        /**
         * The constructor keeps nothing from the builder, and the seeded activity is not stored on
         * the subcomponent. The activity is only reached through the argument passed to inject.
         */
        private CorrectBookNewActivitySubcomponentImpl(
                CorrectBookNewActivitySubcomponentBuilder builder) {}

        /**
         * Creates and injects a new RetrofitService on every call. Retrofit itself comes from the
         * outer provider.
         */
        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        /**
         * Each call yields a new repository holding a new RetrofitService and the provided
         * database.
         */
        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(
                    getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
        }

        /**
         * Builds a new CorrectBookNewPresenter on each call around a single ExamRepoImpl.
         */
        private CorrectBookNewPresenter getCorrectBookNewPresenter() {
            return new CorrectBookNewPresenter(getExamRepoImpl());
        }

        /**
         * Third copy of the 17-entry fragment map. Any change to the fragment set must appear here
         * as well.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return (Map) MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider>
                            newMapBuilder(17)
                    .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
                    .put(PostFragment.class, DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider)
                    .put(ExamsFragment.class, DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider)
                    .put(QuizFragment.class, DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider)
                    .put(MallFragment.class, DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider)
                    .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Creates a new dispatcher over a new map each time it is called.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(CorrectBookNewActivity activity) {
            injectCorrectBookNewActivity(activity);
        }

        /**
         * Retrofit is set by field injection after construction, so RetrofitService has no usable
         * Retrofit until this method returns.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private CorrectBookNewActivity injectCorrectBookNewActivity(CorrectBookNewActivity instance) {
            // The presenter is made fresh for this injection. Each call to inject gives the
            // activity a new presenter and fresh injectors; only the ActivityStack comes from a
            // shared provider.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getCorrectBookNewPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The ActivityStack is taken from the component-level provider, unlike the presenter,
            // which is built locally.
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

    /**
     * This builder requires exactly one non-null activity through seedInstance before build();
     * build() produces a subcomponent that injects that activity type.
     */
    private final class CorrectBookNewActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeCorrectBookNewActivityInjector
            .CorrectBookNewActivitySubcomponent.Builder {
        private CorrectBookNewActivity seedInstance;

        @Override
        public void seedInstance(CorrectBookNewActivity instance) {
            // checkNotNull throws NullPointerException at seeding time, so a null activity fails
            // here rather than later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeCorrectBookNewActivityInjector
                .CorrectBookNewActivitySubcomponent
        build() {
            // This guards build() against a missing seedInstance call. A null seed cannot get
            // here, because seedInstance already rejects null through checkNotNull.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CorrectBookNewActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new CorrectBookNewActivitySubcomponentImpl(this);
        }
    }

    private final class ExamCorrectRateListActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeExamCorrectRateListActivityInjector
            .ExamCorrectRateListActivitySubcomponent.Builder {
        private ExamCorrectRateListActivity seedInstance;

        @Override
        public void seedInstance(ExamCorrectRateListActivity instance) {
            // A null instance is rejected here with NullPointerException. An unseeded builder is
            // caught separately in build() with IllegalStateException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeExamCorrectRateListActivityInjector
                .ExamCorrectRateListActivitySubcomponent
        build() {
            // build() may only run after seedInstance; otherwise the error message names the
            // activity class that was expected.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ExamCorrectRateListActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new ExamCorrectRateListActivitySubcomponentImpl(this);
        }
    }

    private final class ExamCorrectRateListActivitySubcomponentImpl
            implements AllActivitysModule_ContributeExamCorrectRateListActivityInjector
                    .ExamCorrectRateListActivitySubcomponent {
        private ExamCorrectRateListActivitySubcomponentImpl(ExamCorrectRateListActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            // Nothing here is cached. Every call makes a new RetrofitService and field-injects it,
            // so each repository built by this subcomponent gets its own instance.
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            // ExamRepoImpl takes both the network service and the database.
            // provideDataBaseProvider is read on every call, so any sharing of AppDataBase depends
            // on that provider, not on this method.
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamCorrectRatePresenter getExamCorrectRatePresenter() {
            // Each repository builds its own RetrofitService, so one presenter ends up holding two
            // separate RetrofitService objects: one inside ExamRepoImpl and one inside
            // PostRepoImpl.
            return new ExamCorrectRatePresenter(getExamRepoImpl(), getPostRepoImpl());
        }

        private Map<
                Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The map is rebuilt on every call. Each DispatchingAndroidInjector made from it holds
            // its own map, all pointing at the same shared builder providers.
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            newMapBuilder(17)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            PostFragment.class,
                            (Provider) postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            (Provider) examPortalFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamsFragment.class,
                            (Provider) examsFragmentSubcomponentBuilderProvider)
                    .put(
                            QuizFragment.class,
                            (Provider) quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            (Provider) userCenterFragmentSubcomponentBuilderProvider)
                    .put(
                            MallFragment.class,
                            (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(
                            SchoolFragment.class,
                            (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher is built over a new map on each call. Two calls give two distinct
         * injector objects with the same entries.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(ExamCorrectRateListActivity activity) {
            injectExamCorrectRateListActivity(activity);
        }

        /**
         * This is a local copy of the Retrofit field injection; each subcomponent has its own, so
         * the three must be kept in step if the injected members change.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private ExamCorrectRateListActivity injectExamCorrectRateListActivity(
                ExamCorrectRateListActivity instance) {
            // A new ExamCorrectRatePresenter, with its two repositories and two RetrofitService
            // objects, is built on every inject call.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamCorrectRatePresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The qualified call reaches the outer component's
            // getDispatchingAndroidInjectorOfFragment, skipping the same-named method of this
            // subcomponent. So the support-fragment injector and the plain fragment injector (set
            // just above) come from different methods. Removing the qualifier would switch this
            // line to the local 17-entry map.
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

    private final class DownloadVIdeoListActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
            .DownloadVIdeoListActivitySubcomponent.Builder {
        private DownloadVIdeoListActivity seedInstance;

        @Override
        public void seedInstance(DownloadVIdeoListActivity instance) {
            // A null activity fails here with NullPointerException. build() reports the case where
            // seedInstance was never called at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
                .DownloadVIdeoListActivitySubcomponent
        build() {
            // This is the same seeding rule as the other activity builders: build() before
            // seedInstance throws IllegalStateException naming DownloadVIdeoListActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DownloadVIdeoListActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new DownloadVIdeoListActivitySubcomponentImpl(this);
        }
    }

    private final class DownloadVIdeoListActivitySubcomponentImpl
            implements AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
                    .DownloadVIdeoListActivitySubcomponent {
        private DownloadVIdeoListActivitySubcomponentImpl(DownloadVIdeoListActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private VideoRepoImpl getVideoRepoImpl() {
            return new VideoRepoImpl(getRetrofitService());
        }

        private VideoPresenter getVideoPresenter() {
            return new VideoPresenter(getVideoRepoImpl());
        }

        private Map<
                Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            newMapBuilder(17)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            PostFragment.class,
                            (Provider) postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            (Provider) examPortalFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamsFragment.class,
                            (Provider) examsFragmentSubcomponentBuilderProvider)
                    .put(
                            QuizFragment.class,
                            (Provider) quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            (Provider) userCenterFragmentSubcomponentBuilderProvider)
                    .put(
                            MallFragment.class,
                            (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(
                            SchoolFragment.class,
                            (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * This returns a fresh dispatcher over the local fragment map. It is used only for the
         * plain fragment injector; the support-fragment injector uses the outer component's
         * method.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(DownloadVIdeoListActivity activity) {
            injectDownloadVIdeoListActivity(activity);
        }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private DownloadVIdeoListActivity injectDownloadVIdeoListActivity(
                DownloadVIdeoListActivity instance) {
            // A new VideoPresenter chain (presenter, repository, RetrofitService) is built on
            // every inject call.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The qualified call resolves to the outer component's method, not the local
            // getDispatchingAndroidInjectorOfFragment. The two fragment injectors set on this
            // activity therefore come from different sources, and dropping the qualifier changes
            // which map backs the support-fragment injector.
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

  /**
   * Injector for DownloadActivity. It keeps no state of its own, so every member it injects is
   * produced fresh on each call.
   */
    private final class DownloadActivitySubcomponentImpl
            implements AllActivitysModule_ContributeDownloadActivityInjector
                    .DownloadActivitySubcomponent {
        private DownloadActivitySubcomponentImpl(DownloadActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            // Like the other subcomponents, this makes a new field-injected RetrofitService on
            // each call, with no reuse across calls.
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private VideoRepoImpl getVideoRepoImpl() {
            return new VideoRepoImpl(getRetrofitService());
        }

        private VideoPresenter getVideoPresenter() {
            // This builds the whole presenter chain from scratch on every call: presenter,
            // VideoRepoImpl and RetrofitService.
            return new VideoPresenter(getVideoRepoImpl());
        }

    /**
     * The map must hold exactly the 17 fragment classes below, matching the capacity passed to
     * newMapBuilder. The same list is repeated in every activity subcomponent, so adding or
     * removing a fragment type means changing the count and the put calls in each copy. The raw
     * Provider casts are needed because Java generics are invariant: a provider of a specific
     * subcomponent Builder cannot be stored as a provider of AndroidInjector.Factory without them.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Each call builds a new map and a new dispatching injector; nothing is cached. Fragments
     * whose class is not a key in the map cannot be injected through the returned injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(DownloadActivity activity) {
      injectDownloadActivity(activity);
    }

    /**
     * The Retrofit instance is assigned after construction, so the service must not be used before
     * this method returns. The argument is returned so the call can wrap the construction inline.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * All five members are set on the passed instance, and the same instance is returned. Each
     * call asks for a new presenter and a new fragment injector, and reads both providers again.
     */
    private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
      // The activity injector is taken from the enclosing component, while the fragment injector
      // on the next line is built from this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the component itself, not from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
    }

  /**
   * Collects the DownloadActivity before the subcomponent can be built.
   */
  private final class DownloadActivitySubcomponentBuilder extends AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder {
    private DownloadActivity seedInstance;

    @Override
    public void seedInstance(DownloadActivity instance) {
      // checkNotNull throws on a null activity, so once seedInstance is set it is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent build() {
      // This guards against build() being called without any earlier call to seedInstance, not
      // against a null argument, which seedInstance already rejects.
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for MyCollectActivity. Its presenter is backed by a MineRepoImpl.
   */
  private final class MyCollectActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent {
    private MyCollectActivitySubcomponentImpl(MyCollectActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new RetrofitService on every call, with its Retrofit field set before it is handed
     * out.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    /**
     * Builds the whole chain on each call, from presenter to repository to service to Retrofit, so
     * every injected MyCollectActivity gets objects not shared with any other.
     */
    private MyCollectPresenter getMyCollectPresenter() {
      return new MyCollectPresenter(getMineRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCollectActivity activity) {
      injectMyCollectActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter set here is always a newly built MyCollectPresenter.
     */
    private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getMyCollectPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The map is built from this subcomponent, so it lists the same fragment classes as every
      // other activity.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the component itself, not from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Collects the MyCollectActivity before the subcomponent can be built.
   */
  private final class MyCollectActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.Builder {
    private MyCollectActivity seedInstance;

    @Override
    public void seedInstance(MyCollectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCollectActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for VideoFullScreenActivity. Its NullPresenter depends on both an account repository
   * and a main repository.
   */
  /**
   * Injects VideoFullScreenActivity with the same base-activity members as the other activities:
   * presenter, activity injector, both fragment injectors and the activity stack.
   */
  private final class VideoFullScreenActivitySubcomponentImpl implements AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent {
    private VideoFullScreenActivitySubcomponentImpl(VideoFullScreenActivitySubcomponentBuilder builder) {}

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * This call and the one in getNewAccountRepoImpl each create their own RetrofitService, so the
     * two repositories never share a service object.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * The account repository is passed first and the main repository second, and each one is built
     * fresh for every presenter.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(VideoFullScreenActivity activity) {
      injectVideoFullScreenActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private VideoFullScreenActivity injectVideoFullScreenActivity(VideoFullScreenActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Read from the component-wide provider on each injection, so all activities injected here
      // draw from the same provider.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Its seed is required before build. The same rule holds for every activity builder in this
   * component.
   */
  private final class VideoFullScreenActivitySubcomponentBuilder extends AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.Builder {
    private VideoFullScreenActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent build() {
      // A subcomponent can only be built after an activity is seeded. seedInstance rejects null
      // through checkNotNull, so an unset seed ends here as IllegalStateException, while a null
      // seed fails earlier.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoFullScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoFullScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoFullScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-VideoActivity subcomponent. Its presenter graph and its fragment injector are rebuilt for
   * every activity it injects.
   */
  private final class VideoActivitySubcomponentImpl implements AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    /**
     * RetrofitService is created without arguments and gets its Retrofit only through this member
     * injection. It must not be handed out between construction and this call.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each call makes a new RetrofitService. Only the Retrofit it wraps comes from the shared
     * component provider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private VideoRepoImpl getVideoRepoImpl() {
      return new VideoRepoImpl(getRetrofitService());
    }

    /**
     * Called once per injection, so every VideoActivity gets a fresh presenter, repository and
     * RetrofitService.
     */
    private VideoPresenter getVideoPresenter() {
      return new VideoPresenter(getVideoRepoImpl());
    }

    /**
     * The presenter, both fragment injectors, the activity injector and the activity stack are all
     * set on the instance before it is returned. Anything that reads them during injection sees
     * only the fields already written above it.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method, so this injector is built
      // from the 17-entry androidx map above. The next line instead asks the enclosing component
      // for its fragment injector.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    /**
     * Every entry pairs a fragment class with the builder provider for that fragment's
     * subcomponent. The raw Provider cast lets a typed builder provider stand in as a provider of
     * AndroidInjector.Factory, which holds because each builder is an AndroidInjector builder. The
     * 17 passed to newMapBuilder is only a size hint and matches the 17 puts, so adding a fragment
     * means adding a put and raising the number.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built on every call, so each activity
     * injected here gets its own fragment injector. Lookup is by the exact runtime class of the
     * fragment, so a subclass of a listed fragment has no entry of its own.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class VideoActivitySubcomponentBuilder extends AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Builder {
    private VideoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent build() {
      // Building without a seeded activity fails here. A null seed has already been refused by
      // checkNotNull in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-ExamQuestionDetailActivity subcomponent. Its presenter needs both an exam repository,
   * which also uses the database, and a post repository.
   */
  private final class ExamQuestionDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent {
    private ExamQuestionDetailActivitySubcomponentImpl(ExamQuestionDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ExamQuestionDetailActivity activity) {
      injectExamQuestionDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * ExamRepoImpl and PostRepoImpl each call getRetrofitService, so they hold two separate
     * RetrofitService objects. Both wrap whatever provideRetrofitProvider yields.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * A new presenter and new repositories are built on every injection. Two
     * ExamQuestionDetailActivity instances never share a presenter.
     */
    private ExamQuestionDetailPresenter getExamQuestionDetailPresenter() {
      return new ExamQuestionDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }

    private ExamQuestionDetailActivity injectExamQuestionDetailActivity(ExamQuestionDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamQuestionDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method and its 17-entry androidx
      // map. The next line takes the enclosing component's injector instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class ExamQuestionDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder {
    private ExamQuestionDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent build() {
      // Build is refused until an ExamQuestionDetailActivity has been seeded. seedInstance itself
      // refuses null.
      if (seedInstance == null) {
        throw new IllegalStateException(ExamQuestionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamQuestionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamQuestionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ExamPaperDetailActivity. Unlike the list activity, it builds no repository
   * here and only wires the presenter and injectors.
   */
  private final class ExamPaperDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent {
    private ExamPaperDetailActivitySubcomponentImpl(ExamPaperDetailActivitySubcomponentBuilder builder) {}

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * Each call builds a new presenter over a new ExamRepoImpl and a new PostRepoImpl, and each
     * repository gets its own RetrofitService from getRetrofitService.
     */
    private ExamPaperDetailPresenter getExamPaperDetailPresenter() {
      return new ExamPaperDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }

    /**
     * Identical fragment bindings to the other subcomponents. A mismatch would leave a fragment
     * injectable under one activity but not another.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPaperDetailActivity activity) {
      injectExamPaperDetailActivity(activity);
    }

    /**
     * Sets the shared Retrofit on a RetrofitService and returns the same instance.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    /**
     * Same field order as the list activity: presenter, activity injector, the two fragment
     * injectors, then the activity stack.
     */
    private ExamPaperDetailActivity injectExamPaperDetailActivity(
        ExamPaperDetailActivity activity) {
      MVPBaseActivity_MembersInjector.injectPresenter(activity, getExamPaperDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The per-activity map injector goes to the plain fragment field. The support fragment field
      // below is filled from the outer component instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          activity, provideActivityStackProvider.get());
      return activity;
    }
  }

  /**
   * Subcomponent for ExamTestPointListActivity. The builder is accepted but not kept, so no
   * per-instance state exists beyond the outer component's providers.
   */
  /**
   * Injects one ExamTestPointListActivity. The constructor keeps nothing from the builder; the
   * target arrives through inject().
   */
  private final class ExamTestPointListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamTestPointListActivityInjector
          .ExamTestPointListActivitySubcomponent {
    private ExamTestPointListActivitySubcomponentImpl(
        ExamTestPointListActivitySubcomponentBuilder builder) {}

    /**
     * Every call makes a fresh RetrofitService and sets its Retrofit field. The two repositories
     * built for one presenter therefore each hold their own service object.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private SearchRepoImpl getSearchRepoImpl() {
      return new SearchRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    /**
     * Builds both repositories on every call. Two presenters requested in one activity would share
     * no repository instance.
     */
    private ExamChapterPresenter getExamChapterPresenter() {
      return new ExamChapterPresenter(getExamRepoImpl(), getSearchRepoImpl());
    }

    /**
     * Rebuilt on every call rather than cached, so each fragment injector gets its own map. The
     * entries must match the other activities' maps, or a fragment hosted here will find no
     * factory.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 17 equals the number of put calls below. Adding or removing a fragment
      // means changing this count too. Keys must be distinct fragment classes.
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatches by the fragment's exact runtime class. A fragment whose class is not a key in the
     * map gets no factory from this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamTestPointListActivity activity) {
      injectExamTestPointListActivity(activity);
    }

    /**
     * Sets the Retrofit field on a RetrofitService and returns the same object, so creation and
     * injection can be chained in one expression.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * Fills the five MVPBaseActivity members: presenter, both fragment injectors, activity
     * injector and activity stack.
     */
    private ExamTestPointListActivity injectExamTestPointListActivity(
        ExamTestPointListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamChapterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment injector comes from the outer component, while the plain fragment
      // injector comes from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ExamPaperListActivity. It builds one ExamPaperPresenter per injection, backed
   * by a new ExamRepoImpl and RetrofitService.
   */
  private final class ExamPaperListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamPaperListActivityInjector
          .ExamPaperListActivitySubcomponent {
    private ExamPaperListActivitySubcomponentImpl(
        ExamPaperListActivitySubcomponentBuilder builder) {}

    /**
     * A new instance is created on each call, with only its Retrofit field filled in afterwards by
     * injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ExamPaperPresenter getExamPaperPresenter() {
      return new ExamPaperPresenter(getExamRepoImpl());
    }

    /**
     * Same 17 fragment bindings as the other activity subcomponents. Keep all copies in step when
     * a fragment is added.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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
          .put(
              LiveDetailIntroductionFragment.class,
              liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPaperListActivity activity) {
      injectExamPaperListActivity(activity);
    }

    /**
     * Field-injects the shared Retrofit into a service constructed without arguments, then returns
     * the same object so callers can chain it.
     */
    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(service, provideRetrofitProvider.get());
      return service;
    }

    /**
     * Fills every MVPBaseActivity field. The activity injector comes from the outer component, and
     * the activity stack is whatever the app-wide provider returns.
     */
    private ExamPaperListActivity injectExamPaperListActivity(ExamPaperListActivity activity) {
      MVPBaseActivity_MembersInjector.injectPresenter(activity, getExamPaperPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The plain fragment injector uses this subcomponent's own map, while the support fragment
      // injector on the next call is taken from the outer component. These are two separate
      // injector objects.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          activity, provideActivityStackProvider.get());
      return activity;
    }
  }

  /**
   * Collects the activity instance before build(). The instance is checked but not passed on,
   * since the subcomponent constructor ignores the builder.
   */
  private final class ExamPaperListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamPaperListActivityInjector
          .ExamPaperListActivitySubcomponent.Builder {
    private ExamPaperListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamPaperListActivityInjector
        .ExamPaperListActivitySubcomponent build() {
      // build() fails with IllegalStateException if seedInstance was never called. The message
      // names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPaperListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamPaperListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPaperListActivity instance) {
      // A null activity is rejected here with NullPointerException, so build() can only reach its
      // null check when seeding was skipped.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the detail activity until build(). It enforces the same seeding rule as the list
   * builder.
   */
  private final class ExamPaperDetailActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamPaperDetailActivityInjector
          .ExamPaperDetailActivitySubcomponent.Builder {
    private ExamPaperDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamPaperDetailActivityInjector
        .ExamPaperDetailActivitySubcomponent build() {
      // Reached only when seedInstance was never called, because null is already refused at
      // seeding time.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPaperDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamPaperDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPaperDetailActivity instance) {
      // Rejects null immediately, so a missing activity is reported where it is passed in rather
      // than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the activity to inject before the subcomponent exists. seedInstance() must be called
   * before build().
   */
  private final class ExamTestPointListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamTestPointListActivityInjector
          .ExamTestPointListActivitySubcomponent.Builder {
    private ExamTestPointListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamTestPointListActivityInjector
            .ExamTestPointListActivitySubcomponent
        build() {
      // Guards against build() without a prior seedInstance() call. It fails with
      // IllegalStateException instead of producing a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(ExamTestPointListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamTestPointListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamTestPointListActivity instance) {
      // A null activity is rejected at once, so the null check in build() only catches a seed that
      // was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the other builders: a non-null seedInstance() call must come before build().
   */
  private final class ExamChapterListActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeExamChapterListActivityInjector
          .ExamChapterListActivitySubcomponent.Builder {
    private ExamChapterListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamChapterListActivityInjector
            .ExamChapterListActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExamChapterListActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamChapterListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamChapterListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a new presenter and repository chain for every ExamChapterListActivity it injects.
   * Nothing is cached between inject() calls.
   */
  private final class ExamChapterListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeExamChapterListActivityInjector
          .ExamChapterListActivitySubcomponent {
    private ExamChapterListActivitySubcomponentImpl(
        ExamChapterListActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new RetrofitService on every call, with its Retrofit already set. Each repository
     * therefore holds its own service object.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * The repository also takes the database from the outer provider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(
          getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private SearchRepoImpl getSearchRepoImpl() {
      return new SearchRepoImpl(
          getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    /**
     * One presenter costs two RetrofitService instances, one for each repository. It also takes
     * two database lookups through provideDataBaseProvider.
     */
    private ExamChapterPresenter getExamChapterPresenter() {
      return new ExamChapterPresenter(getExamRepoImpl(), getSearchRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment whose class
     * has no key here cannot be injected through this map.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 17 equals the number of put() calls. Adding or removing a fragment should
      // change both. The raw Provider casts are needed because a Provider of a concrete Builder is
      // not a Provider of AndroidInjector.Factory under Java generics.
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
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps a newly built map on every call. Each injected activity therefore gets its own
     * dispatching injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * The presenter is built first. Its repositories and services exist before any other member is
     * set.
     */
    private ExamChapterListActivity injectExamChapterListActivity(
        ExamChapterListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamChapterPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    /**
     * Entry point used by the activity injector. It returns nothing; members are written into the
     * given activity.
     */
    @Override
    public void inject(ExamChapterListActivity activity) {
      injectExamChapterListActivity(activity);
    }
  }

  /**
   * Builder for ADActivity. A non-null seed is required before build(), as in the other builders.
   */
  private final class ADActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.Builder {
    private ADActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ADActivity.class.getCanonicalName() + " must be set");
      }
      return new ADActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ADActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ADActivity. Its constructor keeps nothing from the builder.
   */
  private final class ADActivitySubcomponentImpl
      implements AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent {
    private ADActivitySubcomponentImpl(ADActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ADActivity activity) {}
  }

  /**
   * Same contract as the other builders: a non-null seedInstance() call must come before build().
   */
  /**
   * Collects the LiveDetailActivity for its subcomponent. build() throws IllegalStateException if
   * seedInstance was never called.
   */
  private final class LiveDetailActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeLiveDetailActivityInjector
          .LiveDetailActivitySubcomponent.Builder {
    private LiveDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLiveDetailActivityInjector
            .LiveDetailActivitySubcomponent
        build() {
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
   * Builds a new LiveDetailPresenter with four repositories for every LiveDetailActivity it
   * injects.
   */
  private final class LiveDetailActivitySubcomponentImpl
      implements AllActivitysModule_ContributeLiveDetailActivityInjector
          .LiveDetailActivitySubcomponent {
    private LiveDetailActivitySubcomponentImpl(LiveDetailActivitySubcomponentBuilder builder) {}

    /**
     * Each call yields a separate RetrofitService with the Retrofit member set.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * MainRepoImpl takes the context first and the service second. That order differs from
     * UserRepoImpl.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(
          DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private LiveDetailRepoImpl getLiveDetailRepoImpl() {
      return new LiveDetailRepoImpl(getRetrofitService());
    }

    /**
     * UserRepoImpl takes context, database and service in that order.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(
          DaggerAppComponent.this.contextProvider.get(),
          DaggerAppComponent.this.provideDataBaseProvider.get(),
          getRetrofitService());
    }

    /**
     * One presenter builds four repositories and four RetrofitService instances. That means four
     * provideRetrofitProvider.get() calls, two contextProvider.get() calls and one
     * provideDataBaseProvider.get() call. The argument order must match the LiveDetailPresenter
     * constructor, because all four types are distinct.
     */
    private LiveDetailPresenter getLiveDetailPresenter() {
      return new LiveDetailPresenter(
          getMainRepoImpl(),
          getSearchServiceRepoImpl(),
          getLiveDetailRepoImpl(),
          getUserRepoImpl());
    }

    /**
     * Holds the same seventeen entries as the map in ExamChapterListActivitySubcomponentImpl. A
     * fragment added to one map and not the other is injectable in only one activity.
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
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService service) {
      RetrofitService_MembersInjector.injectRetrofit(
          service, DaggerAppComponent.this.provideRetrofitProvider.get());
      return service;
    }

    /**
     * Injects the five MVPBaseActivity members. The presenter comes from this subcomponent's own
     * repository chain.
     */
    private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLiveDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Taken from the outer component rather than from this subcomponent's map, matching the
      // other activity subcomponents.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveDetailActivity activity) {
      injectLiveDetailActivity(activity);
    }
  }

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
    /**
     * The builder is accepted but nothing is read from it, so the seeded activity is not kept by
     * the subcomponent.
     */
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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is keyed by fragment class, and every value is that fragment's subcomponent
      // builder provider. The size passed to newMapBuilder matches the seventeen puts, so adding
      // or removing a fragment means changing that count too. The raw (Provider) casts widen each
      // builder provider to the factory type the map declares.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new dispatching injector are built on every call, so nothing is shared
      // between two activities injected this way.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(StudyReportActivity activity) {
      injectStudyReportActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      // Field injection after construction. The service has no Retrofit until this line has run,
      // so it must not be used before it.
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Order of setters: presenter, activity injector, fragment injector, support fragment
     * injector, then activity stack. Each call takes a freshly built value, except the activity
     * stack, which comes from the shared provider.
     */
    private StudyReportActivity injectStudyReportActivity(StudyReportActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getStudyReportPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this so the outer component's fragment injector is used
      // here, not this class's same-named method one line up. Dropping the qualifier would
      // silently switch both setters to the same source.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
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

  // Collects the activity before a subcomponent can be built. The seed must be set before build().
  private final class StudyReportActivitySubcomponentBuilder extends AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent.Builder {
    private StudyReportActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent build() {
      // Calling build() without a prior seedInstance call fails here with IllegalStateException,
      // which names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(StudyReportActivity.class.getCanonicalName() + " must be set");
      }
      return new StudyReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StudyReportActivity instance) {
      // A null activity is rejected at once, so build() only ever sees a non-null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract as the other activity builders. seedInstance must receive a non-null activity
  // before build().
  private final class OrderEvaluteActivitySubcomponentBuilder extends AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent.Builder {
    private OrderEvaluteActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent build() {
      // Fails with IllegalStateException when build() is called before the activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderEvaluteActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderEvaluteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderEvaluteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builds its own presenter chain for each injection: RetrofitService, then OrderInfoRepoImpl,
  // then OrderEvalPresenter.
  private final class OrderEvaluteActivitySubcomponentImpl implements AllActivitysModule_ContributeOrderEvaluteActivityInjector.OrderEvaluteActivitySubcomponent {
    private OrderEvaluteActivitySubcomponentImpl(OrderEvaluteActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      // A new RetrofitService is made on every call, and its Retrofit field is filled by
      // injectRetrofitService before anyone receives it.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      // Each call produces a new repository on a new service.
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    private OrderEvalPresenter getOrderEvalPresenter() {
      // A new presenter per injection, with its own repository.
      return new OrderEvalPresenter(getOrderInfoRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderEvaluteActivity activity) {
      injectOrderEvaluteActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, and the activity stack last, from the shared provider.
     */
    private OrderEvaluteActivity injectOrderEvaluteActivity(OrderEvaluteActivity instance) {
      // The presenter built here is not reused by any later injection.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getOrderEvalPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // Takes the builder only for construction and keeps nothing from it.
  /**
   * Injects OrderInfoActivity with the same base fields as the order list screen, plus its own
   * presenter.
   */
  private final class OrderInfoActivitySubcomponentImpl implements AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent {
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    /**
     * Builds its own RetrofitService as well, independent of the one inside OrderInfoRepoImpl.
     */
    private VideoRepoImpl getVideoRepoImpl() {
      return new VideoRepoImpl(getRetrofitService());
    }

    private OrderInfoPresenter getOrderInfoPresenter() {
      // Each repository gets its own RetrofitService, because getRetrofitService builds a fresh
      // one on every call. Injecting one activity therefore creates two services, and they are
      // never shared.
      return new OrderInfoPresenter(getOrderInfoRepoImpl(), getVideoRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderInfoActivity activity) {
      injectOrderInfoActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getOrderInfoPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Builds a fresh object graph for each OrderListActivity injection. Nothing created here is
   * cached, so two injections never share a presenter or repository.
   */
  /**
   * Subcomponent for OrderListActivity. It sets the same base-activity fields as the other
   * activity subcomponents.
   */
  private final class OrderListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call returns a new RetrofitService, so the two repositories below get separate service
     * instances.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private OrderListRepoImpl getOrderListRepoImpl() {
      return new OrderListRepoImpl(getRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    /**
     * Both repositories are built on every call. One presenter therefore holds two distinct
     * RetrofitService objects.
     */
    private OrderListPresenter getOrderListPresenter() {
      return new OrderListPresenter(getOrderListRepoImpl(), getOrderInfoRepoImpl());
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Fills the activity's fields before inject returns. Any field the activity reads before
     * calling inject will not be set yet.
     */
    /**
     * Field order matches injectMallSearchActivity. Every field is set before the activity is
     * returned.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getOrderListPresenter());

      // The activity injector always comes from the enclosing component, not from this
      // subcomponent.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      // This unqualified call and the qualified one below each build their own dispatching
      // injector, so the activity gets two separate injector objects.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }

    /**
     * Rebuilt on every call with the same 17 entries as the maps above.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Per-injection graph for ServiceInfoActivity. Nothing is memoized, so each inject call rebuilds
   * the presenter, all four repositories and their services.
   */
  private final class ServiceInfoActivitySubcomponentImpl
      implements AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent {
    private ServiceInfoActivitySubcomponentImpl(ServiceInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ServiceInfoActivity activity) {
      injectServiceInfoActivity(activity);
    }

    /**
     * RetrofitService is created with no arguments and then receives its Retrofit through field
     * injection. It is returned only after that field is set, so callers never see an instance
     * without it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance,
          DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Context and database come from the component's providers, whose instance lifetime is set by
     * those providers. The RetrofitService is always newly built.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(
      DaggerAppComponent.this.contextProvider.get(),
      DaggerAppComponent.this.provideDataBaseProvider.get(),
      getRetrofitService());

    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    private AccountBindRepoImpl getAccountBindRepoImpl() {
      return new AccountBindRepoImpl(getRetrofitService());
    }

    /**
     * Each repository calls getRetrofitService() on its own. One presenter therefore owns four
     * separate RetrofitService instances, each injected with Retrofit from the same provider.
     */
    private ServiceInfoPresenter getServiceInfoPresenter() {
      return new ServiceInfoPresenter(getUserRepoImpl(), getServiceRepoImpl(), getOrderInfoRepoImpl(), getAccountBindRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The size hint of 17
     * matches the 17 puts below, so adding or removing a fragment should change both together. The
     * raw Provider casts are needed because each field's type names a specific builder, while the
     * map's value type is the wildcard factory. A new map is built on every call.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps a freshly built map, so every call returns a new dispatching injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Inside this class, the unqualified getDispatchingAndroidInjectorOfFragment() resolves to the
     * method above, not to the enclosing component's method. Only the support fragment injector
     * comes from DaggerAppComponent.this.
     */
    private ServiceInfoActivity injectServiceInfoActivity(
        ServiceInfoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getServiceInfoPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Per-injection graph for ServiceEvaluteActivity. Only a single repository and one
   * RetrofitService back its presenter.
   */
  private final class ServiceEvaluteActivitySubcomponentImpl
      implements AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent {
    private ServiceEvaluteActivitySubcomponentImpl(
        ServiceEvaluteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ServiceEvaluteActivity activity) {
      injectServiceEvaluteActivity(activity);
    }

    /**
     * Same two steps as in the service info subcomponent: create the service, then set its
     * Retrofit from the shared provider.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance,
          DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private ServiceEvalPresenter getServiceEvalPresenter() {
      return new ServiceEvalPresenter(getServiceRepoImpl());
    }

    /**
     * Same 17-entry fragment map as in the service info subcomponent. An edit to one fragment list
     * has to be repeated in the other, or the two activities will dispatch fragments differently.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment injector comes from this class's own map, and the support fragment injector
     * from the enclosing component.
     */
    private ServiceEvaluteActivity injectServiceEvaluteActivity(
        ServiceEvaluteActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getServiceEvalPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Builder that must receive the activity before build(). The stored instance is used only for
   * the null check. The subcomponent constructor ignores the builder's contents.
   */
  private final class OrderInfoActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder {
    private OrderInfoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent build() {
      // build() without a prior seedInstance call fails here with IllegalStateException, naming
      // the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderInfoActivity activity) {
      // A null activity is rejected at once, so the check in build() can only trip when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects PayOrderActivity as OrderInfoActivity is: a new OrderInfoPresenter over a new order and
   * a new video repo for each injection, and the base fields.
   */
  private final class PayOrderActivitySubcomponentImpl implements AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent {
    private PayOrderActivitySubcomponentImpl(PayOrderActivitySubcomponentBuilder builder) {}

    private RetrofitService getRetrofitService() {
      RetrofitService retrofitService = RetrofitService_Factory.newRetrofitService();
      RetrofitService_MembersInjector.injectRetrofit(retrofitService, provideRetrofitProvider.get());
      return retrofitService;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(PayOrderActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new OrderInfoPresenter(new OrderInfoRepoImpl(getRetrofitService()), new VideoRepoImpl(getRetrofitService())));
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf()));
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
    }
  }

  private final class PayOrderActivitySubcomponentBuilder extends AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent.Builder {
    private PayOrderActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePayOrderActivityInjector.PayOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new PayOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the order info builder: seed first, then build. Calling seedInstance again
   * replaces the stored activity.
   */
  private final class ServiceInfoActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.Builder {
    private ServiceInfoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract: a missing seed fails in build(), and a null seed fails in seedInstance.
   */
  private final class ServiceEvaluteActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.Builder {
    private ServiceEvaluteActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceEvaluteActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceEvaluteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceEvaluteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MallSearchActivity. It injects a NullPresenter built over the account and
   * main repositories, plus the activity and fragment injectors and the activity stack.
   */
  private final class MallSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent {
    /**
     * The builder is taken only so that construction goes through it. No state is read from it,
     * including the seed instance.
     */
    private MallSearchActivitySubcomponentImpl(MallSearchActivitySubcomponentBuilder builder) {
    }

    /**
     * A new service is created on every call. Its Retrofit field is set before it is returned, so
     * callers never receive it unset.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * The Context comes from the component-level provider. Only the service and the repository are
     * created here.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Each call builds two separate RetrofitService instances, one per repository, because
     * getRetrofitService never caches. For example, one injection yields one presenter, two
     * repositories and two services.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * A new map is built on every call and nothing is cached. The keys are the 17 fragment classes
     * this activity's fragment injector can dispatch to.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because a Provider of a concrete subcomponent Builder
      // is not a Provider of AndroidInjector.Factory under Java's invariant generics. The size
      // hint 17 matches the 17 put calls, so keep the two in step when adding a fragment.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point called with the activity. All the field setting happens in
     * injectMallSearchActivity.
     */
    @Override
    public void inject(MallSearchActivity activity) {
      injectMallSearchActivity(activity);
    }

    /**
     * Sets the Retrofit field on an already constructed service and returns that same object,
     * which lets getRetrofitService chain the call.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Fills every base-activity field and returns the same activity. It runs on each inject call,
     * so injecting the same activity twice replaces its presenter and fragment injector with newly
     * built ones.
     */
    private MallSearchActivity injectMallSearchActivity(MallSearchActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      // This class does not declare this method, so the call resolves to the enclosing component's
      // method.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This framework-fragment injector is built from this subcomponent's map. A fragment class
      // that is not a key there has no factory to dispatch to.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The explicit outer qualifier is required because this class declares its own
      // getDispatchingAndroidInjectorOfFragment, which would otherwise shadow the enclosing one.
      // So the support-fragment injector comes from the enclosing component, while the line above
      // uses this subcomponent's own 17-entry map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack comes from the component-level provider and is not built in this
      // subcomponent.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the MallSearchActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class MallSearchActivitySubcomponentBuilder extends AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent.Builder {
    private MallSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent build() {
      // build fails fast unless seedInstance was called first. The seed itself is not passed on to
      // the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(MallSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new MallSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MallSearchActivity activity) {
      // A null activity is rejected here, so a later build can only fail because seedInstance was
      // never called, not because of a null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SelectPaperActivity. Its presenter sits on an exam repository that combines a
   * new RetrofitService with the component's database.
   */
  /**
   * Injector for SelectPaperActivity. It declares no helpers of its own, so every unqualified
   * getter call below resolves to the enclosing DaggerAppComponent.
   */
  private final class SelectPaperActivitySubcomponentImpl implements AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent {
    private SelectPaperActivitySubcomponentImpl(SelectPaperActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * The database comes from the component provider. Only the service is created on each call.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private SelectPaperPresenter getSelectPaperPresenter() {
      return new SelectPaperPresenter(getExamRepoImpl());
    }

    /**
     * Same 17 fragment entries and size hint as the other activities' maps. A fragment added to
     * one map needs adding to each.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SelectPaperActivity activity) {
      injectSelectPaperActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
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
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the OrderListActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class OrderListActivitySubcomponentBuilder extends AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent build() {
      // Fails when seedInstance was never called. Null seeds are already rejected in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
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
  /**
   * Subcomponent for one UserPageActivity injection. The constructor ignores its builder, so the
   * seeded activity only acts as a non-null gate in build().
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

    /**
     * The capacity of 17 matches the 17 put calls below. Adding or removing a fragment means
     * changing the count here and in the matching maps of the other activity subcomponents.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each Provider is cast to the raw type because a Provider of a specific subcomponent
      // Builder is not assignable to a Provider of AndroidInjector.Factory under Java's invariant
      // generics. The cast compiles with an unchecked warning, and the value type is not checked
      // at runtime.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * Each call builds a new map and a new injector; nothing here caches them. Every injected
     * activity therefore gets its own fragment dispatcher, but all of them share the same builder
     * providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(UserPageActivity activity) {
      injectUserPageActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(
          instance,
          provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets five base-class members in a fixed sequence. Each call reads the providers at that
     * moment, so the activity receives whatever ActivityStack provideActivityStackProvider
     * supplies at injection time.
     */
    private UserPageActivity injectUserPageActivity(UserPageActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method, because it shadows the
      // outer one with the same name. The next statement needs the DaggerAppComponent.this prefix
      // to reach the outer component's injector instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The explicit outer qualifier makes the support-fragment injector come from the enclosing
      // component rather than from this subcomponent's map. Dropping the qualifier would silently
      // switch it to the local map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UserPageActivitySubcomponentImpl. Call seedInstance with the activity before
   * build(); a second seedInstance call replaces the first.
   */
  private final class UserPageActivitySubcomponentBuilder
      extends
          AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent.Builder {
    private UserPageActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeUserPageActivityInjector.UserPageActivitySubcomponent
        build() {
      // Rejects build() without a seeded activity, naming the class in the message, for example
      // "com.calraria.app.mvp.userpage.UserPageActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UserPageActivity.class.getCanonicalName() + " must be set");
      }
      return new UserPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserPageActivity activity) {
      // Null is refused here with an exception, so after a successful call seedInstance is never
      // null and build() cannot fail on the check above.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one WebActivity injection. It has the same structure as the UserPageActivity
   * one and differs only in the presenter it supplies.
   */
  private final class WebActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {}

    /**
     * Keep this map's entries and its capacity of 17 identical to the other activity
     * subcomponents' maps, or a fragment would inject in one activity but not another.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * The presenter is injected first, before the injectors and the ActivityStack, following the
     * same order as the other activity subcomponents.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      // A fresh WebPresenter is constructed on every injection, so two WebActivity instances never
      // share a presenter.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new WebPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This uses the outer component's fragment injector, as in UserPageActivitySubcomponentImpl.
      // The previous statement uses this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WebActivitySubcomponentImpl. seedInstance must receive a non-null activity before
   * build(), or build() throws IllegalStateException.
   */
  private final class WebActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeWebActivityInjector.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one PollOptionsActivity injection. Its builder argument is ignored, as in the
   * other activity subcomponents.
   */
  private final class PollOptionsActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent {
    private PollOptionsActivitySubcomponentImpl(PollOptionsActivitySubcomponentBuilder builder) {}

    /**
     * This map must stay in step with the other two fragment maps: 17 entries, keyed by the same
     * fragment classes.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(17)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(
              ExamPortalFragment.class,
              (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(
              ExamsFragment.class,
              (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(
              QuizFragment.class,
              (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(
              MallFragment.class,
              (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(
              SchoolFragment.class,
              (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(
              IndexSchoolFragment.class,
              (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
      .build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PollOptionsActivity activity) {
      injectPollOptionsActivity(activity);
    }

    private PollOptionsActivity injectPollOptionsActivity(PollOptionsActivity instance) {
      // A new PollOptionsPresenter is created per injected activity, so presenter state does not
      // carry over between PollOptionsActivity instances.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new PollOptionsPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this to reach the outer method. The unqualified name
      // inside this class resolves to the local one.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(
          instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PollOptionsActivitySubcomponentImpl. The same rule applies: a non-null
   * seedInstance is required before build().
   */
  private final class PollOptionsActivitySubcomponentBuilder
      extends
          AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent.Builder {
    private PollOptionsActivity seedInstance;

    @Override
    public AllActivitysModule_ContributePollOptionsActivityInjector.PollOptionsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PollOptionsActivity.class.getCanonicalName() + " must be set");
      }
      return new PollOptionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollOptionsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for VoteMaxChoiceActivity. Like the others, its constructor does not read the
   * builder it receives.
   */
  // Subcomponent for VoteMaxChoiceActivity. It injects the same base members as the other
  // activities but with a presenter that needs no dependencies.
  private final class VoteMaxChoiceActivitySubcomponentImpl
      implements
          AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent {
    private VoteMaxChoiceActivitySubcomponentImpl(VoteMaxChoiceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VoteMaxChoiceActivity activity) {
      injectVoteMaxChoiceActivity(activity);
    }

    private VoteMaxChoiceActivity injectVoteMaxChoiceActivity(VoteMaxChoiceActivity instance) {
      // This presenter takes no repositories, so this activity triggers no RetrofitService or
      // repository construction. A new presenter is still made on each inject.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new VoteMaxChoicePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in the debate subcomponent, the support fragment injector comes from the enclosing
      // component, while the plain fragment injector comes from this class.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  // Subcomponent for CreateVoteActivity. It builds a CreateVotePresenter over post, upload and
  // detail repositories and keeps its own fragment injector map.
  /**
   * Subcomponent for CreateVoteActivity. Its fragment dispatcher calls resolve to the outer
   * component's methods.
   */
  private final class CreateVoteActivitySubcomponentImpl implements AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent {
    private CreateVoteActivitySubcomponentImpl(CreateVoteActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      // Every call yields a fresh RetrofitService. So the three repositories built for one
      // presenter each hold their own instance.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each repository receives its own RetrofitService from the call inside its constructor
     * argument.
     */
    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    private CreateVotePresenter getCreateVotePresenter() {
      // The argument order post, upload, detail must match the CreateVotePresenter constructor.
      return new CreateVotePresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    @Override
    public void inject(CreateVoteActivity activity) {
      injectCreateVoteActivity(activity);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 17 given to newMapBuilder sizes the map for the seventeen put calls that follow, so a
      // new fragment binding should bump it. The raw Provider casts let a provider of a
      // subcomponent builder stand in for a provider of AndroidInjector.Factory. That is why the
      // class suppresses unchecked and rawtypes warnings. A fragment class not listed here gets no
      // factory from the resulting dispatcher.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new map and a new DispatchingAndroidInjector, and nothing here caches
      // either.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private CreateVoteActivity injectCreateVoteActivity(CreateVoteActivity instance) {
      // Each injection gets a newly obtained presenter and newly built dispatchers. The activity
      // stack comes from provideActivityStackProvider.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreateVotePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector uses the outer component's dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // Builder for the debate subcomponent. The activity must be seeded before build() can succeed.
  private final class CreateDebateActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder {
    private CreateDebateActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent build(
        ) {
      // build() fails with IllegalStateException when seedInstance was never called, and the
      // message names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateDebateActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateDebateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateDebateActivity instance) {
      // A null activity is rejected here, so build() only has to catch the case where nothing was
      // seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CreateDebateActivity. It fills the presenter, the activity and fragment
  // injectors, and the activity stack declared by MVPBaseActivity.
  private final class CreateDebateActivitySubcomponentImpl implements AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent {
    private CreateDebateActivitySubcomponentImpl(CreateDebateActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    /**
     * The argument order post, upload, detail must match the CreateDebatePresenter constructor.
     */
    private CreateDebatePresenter getCreateDebatePresenter() {
      return new CreateDebatePresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    @Override
    public void inject(CreateDebateActivity activity) {
      injectCreateDebateActivity(activity);
    }

    /**
     * Retrofit is set by member injection after construction, not through the constructor. The
     * provider is asked once for every RetrofitService created, so one presenter triggers three
     * get() calls.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private CreateDebateActivity injectCreateDebateActivity(CreateDebateActivity instance) {
      // The presenter is set first, then the three injectors, then the activity stack. The
      // presenter and its three repositories are new on every inject call.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreateDebatePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This resolves to the subcomponent's own map-backed injector. So the fragment injector and
      // the support fragment injector come from two different methods.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The qualified call reaches the enclosing component's fragment injector. Without
      // DaggerAppComponent.this, Java would bind the call to this subcomponent's own method, as on
      // the line above.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The stack is fetched from the shared provider at inject time, after the presenter and
      // injectors are in place.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  // Builder for the max-choice subcomponent, with the same seeding rule as the debate builder.
  private final class VoteMaxChoiceActivitySubcomponentBuilder extends AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.Builder {
    private VoteMaxChoiceActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent build(
        ) {
      // Same rule as the debate builder: building without a seeded activity throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(VoteMaxChoiceActivity.class.getCanonicalName() + " must be set");
      }
      return new VoteMaxChoiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoteMaxChoiceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for one CreateVoteActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class CreateVoteActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder {
    private CreateVoteActivity seedInstance;

    @Override
    public void seedInstance(CreateVoteActivity instance) {
      // checkNotNull rejects null here with an exception, so a null activity is never stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent build() {
      // This check catches a build call made before seedInstance was ever called. Passing null to
      // seedInstance already failed earlier.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateVoteActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateVoteActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for SelectBlockActivity. Every helper builds new objects on each call, and
   * nothing is cached between injections.
   */
  private final class SelectBlockActivitySubcomponentImpl implements AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent {
    private SelectBlockActivitySubcomponentImpl(SelectBlockActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SelectBlockActivity activity) {
      injectSelectBlockActivity(activity);
    }

    /**
     * Maps each fragment class to the provider of its own subcomponent builder. The dispatcher
     * looks fragments up by their exact class, so a fragment class absent from this map cannot be
     * injected through it. The raw Provider casts let seventeen differently typed builder
     * providers share one value type. The map size of 17 matches the seventeen put calls, so
     * adding a fragment means adding a put here and in every copy of this method.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatcher on every call, so two calls give two distinct
     * dispatchers over the same providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each call creates a new RetrofitService and calls provideRetrofitProvider.get() once for it.
     * Whether those calls share one Retrofit depends on how that provider is scoped.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Reads contextProvider on each call, so the Context comes from whatever that provider returns
     * at that time.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // Each repo is built with its own RetrofitService, so one NullPresenter holds two separate
      // service instances. MainRepoImpl also reads contextProvider.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Sets the presenter, both fragment dispatchers, the activity dispatcher and the activity
     * stack. Each injection gets a newly built presenter and newly built dispatchers. The activity
     * stack comes from provideActivityStackProvider.
     */
    private SelectBlockActivity injectSelectBlockActivity(SelectBlockActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This fragment injector comes from this subcomponent's own dispatcher method.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the outer component's dispatcher, not the local
      // one used on the line above. The two are separate instances even when their maps hold the
      // same entries.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one SelectBlockActivity subcomponent. build throws IllegalStateException unless
   * seedInstance was first given a non-null activity.
   */
  private final class SelectBlockActivitySubcomponentBuilder extends AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.Builder {
    private SelectBlockActivity seedInstance;

    @Override
    public void seedInstance(SelectBlockActivity instance) {
      // Null is rejected at this point, so after a successful call the field is always set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectBlockActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectBlockActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for CreatePlainActivity. Its presenter depends on post, upload and detail repos,
   * each built on demand.
   */
  private final class CreatePlainActivitySubcomponentImpl implements AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent {
    private CreatePlainActivitySubcomponentImpl(CreatePlainActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(CreatePlainActivity activity) {
      injectCreatePlainActivity(activity);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each repo below gets a newly created RetrofitService.
     */
    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    private CreatePlainPresenter getCreatePlainPresenter() {
      // Each repo gets its own RetrofitService, so one CreatePlainPresenter causes three
      // RetrofitService constructions and three provideRetrofitProvider.get() calls.
      return new CreatePlainPresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    private CreatePlainActivity injectCreatePlainActivity(CreatePlainActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreatePlainPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The fragment injector uses this subcomponent's local dispatcher.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector uses the outer component's dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one CreatePlainActivity subcomponent. build needs a prior seedInstance call with a
   * non-null activity.
   */
  private final class CreatePlainActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder {
    private CreatePlainActivity seedInstance;

    @Override
    public void seedInstance(CreatePlainActivity instance) {
      // A null activity throws here and leaves the field unchanged.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent build() {
      // Reached only when seedInstance was never called successfully.
      if (seedInstance == null) {
        throw new IllegalStateException(CreatePlainActivity.class.getCanonicalName() + " must be set");
      }
      return new CreatePlainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for MyPostsActivity. Its helpers build a NullPresenter the same way as the
   * SelectBlockActivity subcomponent.
   */
  private final class MyPostsActivitySubcomponentImpl implements AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent {
    private MyPostsActivitySubcomponentImpl(MyPostsActivitySubcomponentBuilder builder) {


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
     * Each call builds new NewAccountRepoImpl and MainRepoImpl instances, each with its own
     * RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // This injector is rebuilt from a fresh map every time an activity is injected.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyPostsActivity activity) {
      injectMyPostsActivity(activity);
    }

    /**
     * This fills the Retrofit field of an already constructed service and returns the same
     * instance.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      // The instance already exists when the Retrofit field is set, so the RetrofitService must
      // not use the field during construction.
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Injection order matches the other activities: presenter, activity injector, fragment
     * injectors, activity stack.
     */
    private MyPostsActivity injectMyPostsActivity(MyPostsActivity instance) {
      // This activity gets its presenter from getNullPresenter instead of a new instance like the
      // other activities do.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // This builder collects the activity to inject and refuses to build until one is supplied.
  private final class VersionIntroActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent.Builder {
    private VersionIntroActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent build() {
      // A missing seed fails here with IllegalStateException, not later as a null inside the
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(VersionIntroActivity.class.getCanonicalName() + " must be set");
      }
      return new VersionIntroActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VersionIntroActivity instance) {
      // Null is rejected at once by checkNotNull, so a set seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VersionIntroActivitySubcomponentImpl
      implements AllActivitysModule_ContributeVersionIntroActivityInjector.VersionIntroActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seed only gates build() and is not
     * used during injection.
     */
    private VersionIntroActivitySubcomponentImpl(VersionIntroActivitySubcomponentBuilder builder) {
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider of its subcomponent builder. The raw (Provider)
      // cast is needed because a Provider of a specific Builder is not a Provider of
      // AndroidInjector.Factory<? extends Fragment>, since generics are invariant. The capacity of
      // 17 matches the 17 put calls, so add to it when adding an entry. The map holds the provider
      // field values read at this moment, so those fields must be assigned before any activity is
      // injected.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Every call builds a new map and a new dispatching injector, so an activity never shares an
      // injector instance with another activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(VersionIntroActivity activity) {
      // This delegates to the member-injection method, which writes every injected field of the
      // activity in the order shown.
      injectVersionIntroActivity(activity);
    }

    /**
     * Fields are set in a fixed order: presenter, activity injector, fragment injectors, then
     * activity stack. The instance passed in is returned unchanged.
     */
    private VersionIntroActivity injectVersionIntroActivity(VersionIntroActivity instance) {
      // Each injection constructs its own presenter, so two activity instances never share
      // presenter state.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new VersionIntroPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment injector comes from the outer component, not from this subcomponent's
      // own map. Changes to the outer map therefore reach injectSupportFragmentInjector, while
      // injectFragmentInjector uses the local map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack is fetched from the component-level provider at injection time, not
      // when the subcomponent is built.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // This builder works the same as the version-intro one: build() needs a non-null AboutActivity
  // seed first.
  private final class AboutActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent build() {
      // Building without calling seedInstance throws IllegalStateException here.
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AboutActivitySubcomponentImpl
      implements AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map is identical to the one in the other activity subcomponents. A fragment added to
      // one must be added to each map, or only some activities will be able to inject it.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // The presenter is a new VersionIntroPresenter for every injected AboutActivity.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new VersionIntroPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  // This subcomponent wires the account repository through a freshly made RetrofitService.
  private final class SettingActivitySubcomponentImpl
      implements AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      // A new RetrofitService is made on every call and then gets its Retrofit field set. Each
      // AccountRepoImpl therefore holds its own service instance, not a shared one.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private AccountRepoImpl getAccountRepoImpl() {
      // Each call builds a new AccountRepoImpl around a new RetrofitService, so no state carries
      // over between calls.
      return new AccountRepoImpl(getRetrofitService());
    }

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
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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

  // The MyPostsActivity seed must be set before build(), and null is rejected when it is set.
  private final class MyPostsActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent.Builder {
    private MyPostsActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent build() {
      // Building before seeding throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(MyPostsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyPostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPostsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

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

  /**
   * Subcomponent for BBSDetailActivity. It fills the base activity fields only and adds no fields
   * of its own.
   */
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
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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

    @Override
    public void inject(BBSDetailActivity activity) {
      injectBBSDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Fields are set in the same order in every activity subcomponent: presenter, activity
     * injector, fragment injector, support fragment injector, then activity stack.
     */
    private BBSDetailActivity injectBBSDetailActivity(BBSDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The qualifier is required because this class declares its own
      // getDispatchingAndroidInjectorOfFragment(), which shadows the outer one. The support
      // fragment injector therefore comes from the outer component, while the fragment injector on
      // the line above comes from this class.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    // Uses the component-wide fragment injector map.
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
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
      return (Map) MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider>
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

  /**
   * Builder for the BBSDetailActivity subcomponent. seedInstance() must be called before build().
   */
  private final class BBSDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.Builder {
    private BBSDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent build() {
      // A builder whose seedInstance() was never called fails here with IllegalStateException. It
      // does not yield a subcomponent missing its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BBSDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSDetailActivity instance) {
      // Passing null throws at once, so seedInstance can only be null when the setter was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SplashActivity. Its presenter needs five repositories, and the activity also
   * gets an RxErrHandler.
   */
  private final class SplashActivitySubcomponentImpl implements AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each call creates a new RetrofitService and sets its Retrofit field. One SplashActivity
     * injection creates six of them: five for the presenter's repositories and one for the
     * UserRepoImpl inside RxErrHandler.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each call builds a new UserRepoImpl. The presenter and RxErrHandler each receive a separate
     * instance, not a shared one.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private SysRepoImpl getSysRepoImpl() {
      return new SysRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * The argument order must match the SplashPresenter constructor: user, new-account, sys, mine,
     * main.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(getUserRepoImpl(), getNewAccountRepoImpl(), getSysRepoImpl(), getMineRepoImpl(), getMainRepoImpl());
    }

    /**
     * Base activity fields are set first and the SplashActivity-only field last, so everything the
     * base class declares is already set when the RxErrHandler is set.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      // The RxErrHandler is built here at injection time, not taken from a shared provider.
      SplashActivity_MembersInjector.injectRxErrHandler(instance, getRxErrHandler());
      return instance;
    }

    /**
     * Fragment class to subcomponent builder provider. It is rebuilt on every call, so every
     * DispatchingAndroidInjector made from it has its own map instance.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity of 17 equals the number of put() calls. Adding or removing a fragment means
      // changing both. The raw (Provider) casts are needed because each field holds a provider of
      // a specific subcomponent builder, while the map value type is a provider of
      // AndroidInjector.Factory.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * This injector dispatches only to the 17 fragment classes in the map above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Uses the app context, the activity stack, and a UserRepoImpl created only for this handler.
     */
    private RxErrHandler getRxErrHandler() {
      return new RxErrHandler(contextProvider.get(), provideActivityStackProvider.get(), getUserRepoImpl());
    }
  }

  /**
   * Builder for the SplashActivity subcomponent, with the same seed rule as the other builders.
   */
  private final class SplashActivitySubcomponentBuilder extends AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity. Its presenter needs only the main repository.
   */
  private final class MainActivitySubcomponentImpl implements AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * A new MainRepoImpl, with its own RetrofitService, is created for every MainActivity
     * injection.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(contextProvider.get(), getMainRepoImpl());
    }

    /**
     * Same field order as the other activity subcomponents. MainActivity has no extra fields here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Same 17 entries as the Splash map, and capacity again equals the number of put() calls.
      // Both maps must be kept in step when fragments are added.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Builder for the MainActivity subcomponent. build() requires seedInstance() to have been called
   * with a non-null activity.
   */
  private final class MainActivitySubcomponentBuilder extends AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for RegisterActivity. It keeps no per-instance state, and every repo, service and
   * presenter is built fresh on each call.
   */
  private final class RegisterActivitySubcomponentImpl implements AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded activity is never used as
     * a dependency here.
     */
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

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

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new DispatchingAndroidInjector and a new backing map are built on every call, so two
      // injections never share one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginPwdActivity activity) {
      injectLoginPwdActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLoginPasswordPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The two fragment injectors come from different sources: this subcomponent's method and the
      // enclosing component's method. Both are typed for androidx Fragment.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack is fetched at injection time, so the activity gets whatever instance
      // the provider returns at that moment.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class LoginPwdActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.Builder {
    private LoginPwdActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent build(
        ) {
      // build() fails unless seedInstance was called first. Null never gets this far, because
      // seedInstance rejects it with checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginPwdActivity.class.getCanonicalName() + " must be set");
      }
      // The constructor keeps nothing from the builder, so the seeded activity only serves as a
      // presence check.
      return new LoginPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginPwdActivity instance) {
      // Rejects null here, at seeding time, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginSmsCodeActivitySubcomponentImpl implements AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent {
    private LoginSmsCodeActivitySubcomponentImpl(LoginSmsCodeActivitySubcomponentBuilder builder) {}

    /**
     * Sized for exactly 17 entries, one per fragment builder provider field. The raw Provider
     * casts let builders of different concrete types share one value type. A fresh map is built on
     * every call.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // Wraps the map built just above. A fragment class missing from that map has no factory in
      // the returned injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginSmsCodeActivity activity) {
      injectLoginSmsCodeActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Every call makes a new RetrofitService and injects Retrofit into it; no instance is reused.
     * For example, one getLoginSmsCodePresenter() call runs this four times, once for each repo.
     * That gives four RetrofitService objects and four provideRetrofitProvider.get() calls.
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

    /**
     * Argument order is context, database, service. All three are fetched fresh from their
     * providers on each call.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    /**
     * The four repos are built in argument order. Each has its own RetrofitService, and only
     * UserRepoImpl also gets the context and database.
     */
    private LoginSmsCodePresenter getLoginSmsCodePresenter() {
      return new LoginSmsCodePresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    /**
     * Each injection builds a whole new presenter graph, so re-injecting an activity replaces its
     * presenter and repos rather than sharing them.
     */
    private LoginSmsCodeActivity injectLoginSmsCodeActivity(LoginSmsCodeActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLoginSmsCodePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment injector comes from the enclosing component. The plain fragment
      // injector on the line above comes from this subcomponent's own 17-entry map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class LoginSmsCodeActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.Builder {
    private LoginSmsCodeActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginSmsCodeActivity.class.getCanonicalName() + " must be set");
      }
      // The seed is checked but not passed on; the subcomponent's graph does not depend on which
      // activity was seeded.
      return new LoginSmsCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginSmsCodeActivity instance) {
      // Null fails here immediately with checkNotNull rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QuizDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent {
    private QuizDetailActivitySubcomponentImpl(QuizDetailActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries as the map in the SMS login subcomponent. Both must be kept in step when
      // fragments are added or removed.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(QuizDetailActivity activity) {
      injectQuizDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * A new RetrofitService per call, as in the SMS login subcomponent. One quiz detail presenter
     * therefore gets two services: one for ExamRepoImpl and one for PostRepoImpl.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      // Argument order is service, then database; this is the reverse of the UserRepoImpl
      // constructor.
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private QuizDetailPresenter getQuizDetailPresenter() {
      // The exam repo is built before the post repo, in argument order.
      return new QuizDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }

    /**
     * Presenter, injectors and activity stack are set in this fixed order on every injection. Each
     * injection gets a new presenter.
     */
    private QuizDetailActivity injectQuizDetailActivity(QuizDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getQuizDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class QuizDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.Builder {
    private QuizDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent build(
        ) {
      // build() throws IllegalStateException, naming the activity class, if seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(QuizDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new QuizDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuizDetailActivity instance) {
      // Rejects a null activity at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Non-static inner class so it can read the outer component's providers. The builder is not
   * stored, and the seeded activity is never used after build() checks it.
   */
  private final class ExamCompleteActivitySubcomponentImpl implements AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent {
    private ExamCompleteActivitySubcomponentImpl(ExamCompleteActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The expected size 17 matches the 17 entries put below. The raw (Provider) casts let each
      // typed subcomponent Builder provider fit the Factory-typed value slot. This relies on every
      // Builder being an AndroidInjector.Factory for the fragment class it is keyed under. Adding
      // a fragment means adding a put here and in the matching GuideActivity map.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector. Nothing is cached between
     * injections.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamCompleteActivity activity) {
      injectExamCompleteActivity(activity);
    }

    private ExamCompleteActivity injectExamCompleteActivity(ExamCompleteActivity instance) {
      // A new presenter is created on every injection. Two injections of the same activity never
      // share one.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new ExamCompletePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Deliberately qualified with DaggerAppComponent.this. The support-fragment injector comes
      // from the outer component, not from the fragment map built in this class. Dropping the
      // qualifier would bind to the inner method instead.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The ActivityStack is taken from the outer provider at injection time, so whatever scope
      // that provider has applies here.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Injects the older wrong-question book, CorrectBookActivity, through its members injector: a new
   * CorrectBookPresenter over a new ExamRepoImpl for each injection.
   */
  private final class CorrectBookActivitySubcomponentImpl implements AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent {
    private CorrectBookActivitySubcomponentImpl(CorrectBookActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private CorrectBookPresenter getCorrectBookPresenter() {
      RetrofitService retrofitService = RetrofitService_Factory.newRetrofitService();
      RetrofitService_MembersInjector.injectRetrofit(retrofitService, provideRetrofitProvider.get());
      return new CorrectBookPresenter(new ExamRepoImpl(retrofitService, provideDataBaseProvider.get()));
    }

    @Override
    public void inject(CorrectBookActivity arg0) {
      CorrectBookActivity_MembersInjector.create(
          this::getCorrectBookPresenter,
          DaggerAppComponent.this::getDispatchingAndroidInjectorOfActivity,
          () -> DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf()),
          DaggerAppComponent.this::getDispatchingAndroidInjectorOfFragment,
          provideActivityStackProvider).injectMembers(arg0);
    }
  }

  private final class CorrectBookActivitySubcomponentBuilder extends AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent.Builder {
    private CorrectBookActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CorrectBookActivity.class.getCanonicalName() + " must be set");
      }
      return new CorrectBookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CorrectBookActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExamCompleteActivitySubcomponentBuilder extends AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder {
    private ExamCompleteActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent build() {
      // A builder must be seeded before build(). seedInstance itself rejects null through
      // checkNotNull, so a null activity fails there and not here.
      if (seedInstance == null) {
        throw new IllegalStateException(ExamCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamCompleteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamCompleteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a NullPresenter graph for GuideActivity on each injection. Repositories and services
   * are created fresh, not shared.
   */
  private final class GuideActivitySubcomponentImpl implements AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call creates a new RetrofitService and field-injects it right away. Code that reads the
     * service between construction and injectRetrofitService would see its Retrofit unset.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * The Context comes from the outer contextProvider, read at call time.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * getNewAccountRepoImpl and getMainRepoImpl each call getRetrofitService. One GuideActivity
     * injection therefore builds two RetrofitService instances, and each holds whatever
     * provideRetrofitProvider.get() returned for it.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Must list the same 17 fragment classes as the ExamCompleteActivity map. A fragment missing
      // here cannot be injected while hosted by GuideActivity through this injector.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GuideActivity activity) {
      injectGuideActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      // provideRetrofitProvider.get() is called once per RetrofitService. Whether those calls
      // return the same Retrofit depends on that provider.
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private GuideActivity injectGuideActivity(GuideActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in ExamCompleteActivity, the support-fragment injector comes from the outer component,
      // while the fragment injector above comes from this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class GuideActivitySubcomponentBuilder extends AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.Builder {
    private GuideActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Static because no component instance exists yet when it is used. It holds only the module and
   * the seeded application until build() hands itself to the component constructor.
   */
  private static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private SiboApp seedInstance;

    @Override
    public AppComponent build() {
      // AppModule is optional. When none was supplied, a default instance is created so build()
      // never passes a null module on.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application instance is mandatory. build() fails with IllegalStateException if
      // seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(SiboApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(SiboApp instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
