/*
 * Lists the Android activity types that the app's dependency graph sets up injection for, one
 * abstract method per activity. Each method takes nothing, has no body, and names its activity
 * only through its return type. The companion modules named AllActivitysModule_ plus the
 * capitalised method name each install a subcomponent for that same activity and bind its builder
 * into a map of injector factories. For example, contributeADActivityInjector pairs with
 * AllActivitysModule_ContributeADActivityInjector. The class holds no state and needs no calls in
 * any order.
 */
package com.calraria.app.di.modules;

import com.calraria.ap.GovCouponOrderListActivity;
import com.calraria.app.mvp.about.AboutActivity;
import com.calraria.app.mvp.about.VersionIntroActivity;
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.ad.PlatformCouponActivity;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;
import com.calraria.app.mvp.exam.CorrectBookActivity;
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
import com.calraria.app.mvp.order.PayOrderActivity;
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

import dagger.Module;

/**
 * Marks the class as a Dagger module. Because the class is abstract it is never instantiated, and
 * its methods need no bodies since they only declare which activity types are covered.
 */
@Module
public abstract class AllActivitysModule {
    /**
     * SplashActivity is declared first, but the order of these declarations carries no meaning,
     * because Dagger reads each module method on its own rather than in sequence.
     */
    abstract SplashActivity contributeSplashActivityInjector();

    /**
     * The return type alone identifies MainActivity, so renaming this method changes nothing about
     * which activity is covered.
     */
    abstract MainActivity contributeMainActivityInjector();

    /**
     * The method name says LoginBind while the return type is BindingLoginActivity. The return
     * type decides which activity is meant; the name only has to be unique among these no-argument
     * methods.
     */
    abstract BindingLoginActivity contributeLoginBindActivityInjector();

    /**
     * SiteChangeActivity comes from the mall package, while MallSearchActivity, declared further
     * down, comes from a separate mallsearch package; both still belong in this one module.
     */
    abstract SiteChangeActivity contributeSiteChangeActivityInjector();

    /**
     * RegisterActivity and the three entries after it come from the login package. The newlogin
     * package has its own register, login and reset types declared further down, so both sets are
     * covered side by side.
     */
    abstract RegisterActivity contributeRegisterActivityInjector();

    /**
     * LoginPwdActivity is a different type from NewLoginActivity below, so each needs its own
     * entry.
     */
    abstract LoginPwdActivity contributeLoginPwdActivityInjector();

    /**
     * LoginSmsCodeActivity gets its own declaration, because every activity type needs its own
     * entry to be covered, even one opened only from another login activity.
     */
    abstract LoginSmsCodeActivity contributeLoginSmsCodeActivityInjector();

    /**
     * ResetPwdActivity and NewResetPWDActivity are separate types, so declaring one does not cover
     * the other.
     */
    abstract ResetPwdActivity contributeResetPwdActivityInjector();

    /**
     * A single entry covers every WebActivity instance, however many times that activity is
     * opened, because coverage is per type and not per launch.
     */
    abstract WebActivity contributeWebActivityInjector();

    /**
     * MallSearchActivity is declared once here; its package differs from SiteChangeActivity's,
     * which has no bearing on this module.
     */
    abstract MallSearchActivity contributeMallSearchActivityInjector();

    /**
     * ServiceInfoActivity and ServiceInfoComfireActivity are separate types from the service
     * package, so each has its own method.
     */
    abstract ServiceInfoActivity contributeServiceInfoActivityInjector();

    /**
     * The method name repeats the type's spelling, ServiceInfoComfire, letter for letter.
     */
    abstract ServiceInfoComfireActivity contributeServiceInfoComfireActivityInjector();

    /**
     * OrderListActivity, OrderEvaluteActivity, OrderInfoActivity and PayOrderActivity all come
     * from the order package, and ServiceEvaluteActivity, listed among them, comes from the
     * service package.
     */
    abstract OrderListActivity contributeOrderListActivityInjector();

    /**
     * ServiceEvaluteActivity sits between the order entries, which has no effect on how it is
     * covered.
     */
    abstract ServiceEvaluteActivity contributeServiceEvaluteActivityInjector();

    /**
     * OrderEvaluteActivity is from the order package and is a separate type from
     * ServiceEvaluteActivity above.
     */
    abstract OrderEvaluteActivity contributeOrderEvaluteActivityInjector();

    /**
     * OrderInfoActivity is covered by its own entry, like each order package activity.
     */
    abstract OrderInfoActivity contributeOrderInfoActivityInjector();

    /**
     * PayOrderActivity ends the order group.
     */
    abstract PayOrderActivity contributePayOrderActivityInjector();

    /**
     * PushActivity comes from the setting package. The push package types, OSEntryActivity and
     * PushEntryActivity, are declared further down as separate entries.
     */
    abstract PushActivity contributePushActivityInjector();

    // 昵称设置
    abstract SetNickActivity contributeSetNickActivityInjector();

    // 直播
    abstract LiveDetailActivity contributeLiveDetailActivityInjector();

    // 引导页
    abstract GuideActivity contributeGuideActivityInjector();

    // 我的课程
    abstract MyCourseActivity contributeMyCourseActivityInjector();

    // 我的课程搜索
    abstract MyCourseSearchActivity contributeMyCourseSearchActivityInjector();


    // 我的收藏
    abstract MyCollectActivity contributeMyCollectActivityInjector();

    // 关于
    abstract AboutActivity contributeAboutActivityInjector();

    // AD
    abstract ADActivity contributeADActivityInjector();

    // 帮助
    abstract HelpActivity contributeHelpActivityInjector();

    // 试卷列表
    abstract ExamPaperListActivity contributeExamPaperListActivityInjector();

    // 选择试卷
    abstract SelectPaperActivity contributeSelectPaperActivityInjector();

    // 试卷详情
    abstract ExamPaperDetailActivity contributeExamPaperDetailActivityInjector();

    // 章节列表
    abstract ExamChapterListActivity contributeExamChapterListActivityInjector();

    // 考试
    abstract ExamQuestionDetailActivity contributeExamQuestionDetailActivityInjector();

    // 正确率 考点
    abstract ExamCorrectRateListActivity contributeExamCorrectRateListActivityInjector();

    // 考点
    abstract ExamTestPointListActivity contributeExamTestPointListActivityInjector();

    // 学习报告
    abstract StudyReportActivity contributeStudyReportActivityInjector();

    // 海报
    abstract PosterActivity contributePosterActivityInjector();

    // 考试完成
    abstract ExamCompleteActivity contributeExamCompleteActivityInjector();

    // 错题本（旧）
    abstract CorrectBookActivity contributeCorrectBookActivityInjector();

    /**
     * CorrectBookNewActivity is a different type from CorrectBookActivity above, so both are
     * declared. Its companion module is
     * AllActivitysModule_ContributeCorrectBookNewActivityInjector.
     */
    abstract CorrectBookNewActivity contributeCorrectBookNewActivityInjector();

    // App更新
    abstract VersionActivity contributeVersionActivityInjector();

    // 设置
    abstract SettingActivity contributeSettingActivityInjector();

    // 反馈
    abstract FeedbackActivity contributeFeedbackActivityInjector();

    // BBS分类
    abstract BBSCategoryActivity contributeBBSCategoryActivityInjector();

    // BBS分类内容
    abstract BBSCategoryContentActivity contributeBBSCategoryContentActivityInjector();

    /**
     * The method name says DetailNew while the return type is BBSDetailActivity. The return type,
     * not the name, decides which activity this entry covers.
     */
    abstract BBSDetailActivity contributeDetailNewActivityInjector();

    /**
     * The method name says ExamDetail while the return type is PaperDetailActivity, from the exam
     * package; the entry covers PaperDetailActivity.
     */
    abstract PaperDetailActivity contributeExamDetailActivityInjector();

    /**
     * PlanEditActivity, from the exam package, is placed among unrelated entries; position in the
     * class changes nothing.
     */
    abstract PlanEditActivity contributePlanEditActivityInjector();

    /**
     * OSEntryActivity comes from the push package, as PushEntryActivity below does, and each is
     * declared on its own.
     */
    abstract OSEntryActivity contributeOSEntryActivityInjector();

    // push 消息跳转
    abstract PushEntryActivity contributePushEntryActivityInjector();

    /**
     * CommentAreaActivity's companion module,
     * AllActivitysModule_ContributeCommentAreaActivityInjector, installs the subcomponent for this
     * activity.
     */
    abstract CommentAreaActivity contributeCommentAreaActivityInjector();

    // 回复评论
    abstract CommentDialogActivity contributeCommentDialogActivityInjector();

    // 登录
    abstract NewLoginActivity contributeNewLoginSmsActivityInjector();

    // 注册
    abstract NewRegisterActivity contributeNewRegisterActivityInjector();

    // 修改密码
    abstract NewResetPWDActivity contributeNewResetPWDActivityInjector();

    // 我的直播
    abstract MyLiveActivity contributeMyLiveActivityInjector();

    // 下载视频
    abstract DownloadActivity contributeDownloadActivityInjector();


    // 投票
    abstract VoteMaxChoiceActivity contributeVoteMaxChoiceActivityInjector();


    // 店铺
    abstract ShopActivity contributeShopActivityInjector();

    // 店铺详情
    abstract ShopDetailActivity contributeShopDetailActivityInjector();

    // bbs 搜索
    abstract BBSSearchActivity contributeBBSSearchActivityInjector();

    // 优惠券 使用记录
    abstract UsedCouponRecordActivity contributeUsedCouponRecordActivityInjector();

    // 版本介绍
    abstract VersionIntroActivity contributeVersionIntroActivityInjector();

    // 播放视频
    abstract VideoActivity contributeVideoActivityInjector();

    // 全屏播放视频
    abstract VideoFullScreenActivity contributeVideoFullScreenActivityInjector();

    // 发布帖子
    abstract CreatePlainActivity contributeCreatePlainActivityInjector();

    // 投票
    abstract CreateVoteActivity contributeCreateVoteActivityInjector();

    //辩论
    abstract CreateDebateActivity contributeCreateDebateActivityInjector();

    //投票 选项编辑
    abstract PollOptionsActivity contributePollOptionsActivityInjector();

    //板块
    abstract SelectBlockActivity contributeSelectBlockActivityInjector();

    //平台优惠券
    abstract PlatformCouponActivity contributePlatformCouponActivityInjector();

    // 用户主页
    abstract UserPageActivity contributeUserPageActivityInjector();

    // 我的关注
    abstract MyAttentionActivity contributeMyAttentionActivityInjector();

    // 我的粉丝
    abstract MyFansActivity contributeMyFansActivityInjector();

    // 粉丝搜索
    abstract MyFansSearchActivity contributeMyFansSearchActivityInjector();

    // 认证
    abstract AuthenticationActivity contributeAuthenticationActivityInjector();

    // 绑定账号
    abstract BindingZBJActivity contributeBindingZBJActivityInjector();

    // 政府优惠券申请记录
    abstract GovCouponApplyRecordActivity contributeGovCouponApplyRecordActivityInjector();


    // 政府优惠券使用记录
    abstract UsedGovCouponRecordActivity contributeUsedGovCouponRecordActivityInjector();

    // 我的优惠券
    abstract MyCouponActivity contributeMyCouponActivityInjector();


    // 政府优惠券申请订单
    abstract GovCouponOrderListActivity contributeGovCouponOrderListActivityInjector();

    // 下载缓存播放视频界面
    abstract DownloadVIdeoListActivity contributeDownloadVIdeoListActivityInjector();

    // 我的帖子
    abstract MyPostsActivity contributeMyPostsActivityInjector();

    // 消息中心
    abstract MyMessageActivity contributeMyMessageActivityInjector();

    /**
     * MyMessageServiceActivity and the three entries after it come from the mine.message package,
     * like MyMessageActivity above, and each type gets its own method.
     */
    abstract MyMessageServiceActivity contributeMyMessageServiceActivityInjector();

    /**
     * MyMessageFavActivity is declared separately from the other message activities, because
     * sharing a package does not share coverage.
     */
    abstract MyMessageFavActivity contributeMyMessageFavActivityInjector();

    /**
     * MyMessageCommentActivity, from the mine.message package, is a different type from
     * CommentAreaActivity and CommentDialogActivity in the home package.
     */
    abstract MyMessageCommentActivity contributeMyMessageCommentActivityInjector();

    /**
     * MyMessageSystemActivity is the last of the message activities.
     */
    abstract MyMessageSystemActivity contributeMyMessageSystemActivityInjector();

    /**
     * SelectExamTagActivity, from the exam package, follows the message entries, and this order
     * carries no meaning.
     */
    abstract SelectExamTagActivity contributeSelectExamTagActivityInjector();

    /**
     * QuizDetailActivity closes the list; another activity type can be added as one more abstract
     * method anywhere in the class.
     */
    abstract QuizDetailActivity contributeQuizDetailActivityInjector();
}
