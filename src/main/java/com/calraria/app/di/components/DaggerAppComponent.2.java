package com.calraria.app.di.components;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import com.calraria.ap.GovCouponOrderListActivity;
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
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamQuestionDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamTestPointListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeFeedbackActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGuideActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginBindActivityInjector;
import com.calraria.app.mvp.about.AboutActivity;
import com.calraria.app.mvp.about.VersionIntroActivity;
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.ad.PlatformCouponActivity;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamCompleteActivity;
import com.calraria.app.mvp.exam.ExamCorrectRateListActivity;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamPaperListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;
import com.calraria.app.mvp.exam.PaperDetailActivity;
import com.calraria.app.mvp.exam.PlanEditActivity;
import com.calraria.app.mvp.exam.PosterActivity;
import com.calraria.app.mvp.exam.QuizDetailActivity;
import com.calraria.app.mvp.exam.SelectExamTagActivity;
import com.calraria.app.mvp.exam.SelectPaperActivity;
import com.calraria.app.mvp.exam.StudyReportActivity;
import com.calraria.app.mvp.guide.GuideActivity;
import com.calraria.app.mvp.home.BBSCategoryActivity;
import com.calraria.app.mvp.home.BBSCategoryContentActivity;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.home.BBSSearchActivity;
import com.calraria.app.mvp.home.CommentAreaActivity;
import com.calraria.app.mvp.home.dialog.CommentDialogActivity;
import com.calraria.app.mvp.home.publish.CreateDebateActivity;
import com.calraria.app.mvp.home.publish.CreatePlainActivity;
import com.calraria.app.mvp.home.publish.CreateVoteActivity;
import com.calraria.app.mvp.home.publish.PollOptionsActivity;
import com.calraria.app.mvp.home.publish.SelectBlockActivity;
import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.login.LoginPwdActivity;
import com.calraria.app.mvp.login.LoginSmsCodeActivity;
import com.calraria.app.mvp.login.RegisterActivity;
import com.calraria.app.mvp.login.ResetPwdActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.mall.SiteChangeActivity;
import com.calraria.app.mvp.mallsearch.MallSearchActivity;
import com.calraria.app.mvp.mine.HelpActivity;
import com.calraria.app.mvp.mine.MyLiveActivity;
import com.calraria.app.mvp.mine.collect.MyCollectActivity;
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
import com.calraria.app.mvp.mine.message.MyMessageActivity;
import com.calraria.app.mvp.mine.message.MyMessageCommentActivity;
import com.calraria.app.mvp.mine.message.MyMessageFavActivity;
import com.calraria.app.mvp.mine.message.MyMessageServiceActivity;
import com.calraria.app.mvp.mine.message.MyMessageSystemActivity;
import com.calraria.app.mvp.mine.post.MyPostsActivity;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.newlogin.NewRegisterActivity;
import com.calraria.app.mvp.newlogin.NewResetPWDActivity;
import com.calraria.app.mvp.order.OrderEvaluteActivity;
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.mvp.service.ServiceEvaluteActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.service.ServiceInfoComfireActivity;
import com.calraria.app.mvp.setting.PushActivity;
import com.calraria.app.mvp.setting.SetNickActivity;
import com.calraria.app.mvp.setting.SettingActivity;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.shop.ShopDetailActivity;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.userpage.UserPageActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.calraria.app.mvp.video.DownloadActivity;
import com.calraria.app.mvp.video.DownloadVIdeoListActivity;
import com.calraria.app.mvp.video.VideoActivity;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.app.push.OSEntryActivity;
import com.calraria.app.push.PushEntryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that holds one subcomponent builder provider per injectable activity and turns them
 * into the dispatching injectors for activities, broadcast receivers and framework fragments. Only
 * activities have entries. Any receiver or fragment passed to its injector fails at run time
 * instead of being injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a provider, not a builder. The dispatching injector calls get() on it once
   * per injection, so an activity instance never reuses a builder left over from an earlier
   * instance. A field that is still null when the map is built goes into the map as a null value.
   */
  private Provider<AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  private Provider<AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.Builder>
      examCompleteActivitySubcomponentBuilderProvider;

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

  // Maps each activity class to the provider of its injector factory.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 87 passed to newMapBuilder equals the number of put calls below. It only sizes the map
    // up front, so it should be kept in step when activities are added or removed. The map is
    // keyed on the exact Class object. A subclass of a listed activity has no entry of its own and
    // will not be injected through its parent's entry. Putting the same class twice leaves only
    // the later provider in the map, with no error. The listing order has no effect on lookup.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(87)
        .put(GuideActivity.class, guideActivitySubcomponentBuilderProvider)
        .put(ExamCompleteActivity.class, examCompleteActivitySubcomponentBuilderProvider)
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
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

}
