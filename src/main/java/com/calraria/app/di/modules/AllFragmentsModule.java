/*
 * Declares which androidx fragments dagger.android can inject, one abstract method per fragment
 * type, seventeen in all. The methods are never called; only their return types matter, because
 * @ContributesAndroidInjector makes Dagger derive a subcomponent and an injector-factory map
 * binding for each. That is the same structure the AllFragmentsModule_Contribute*Injector modules
 * in this package spell out explicitly. None of the annotations lists extra modules, so each
 * fragment can only receive bindings that are visible from the parent component. A fragment type
 * missing from this list gets no injector from this module, so supporting a new fragment means
 * adding another method of the same form.
 */
package com.calraria.app.di.modules;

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
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract, with only abstract methods, so it is never instantiated and serves only as a binding
 * declaration.
 */
@Module
public abstract class AllFragmentsModule {

	// 主页
	@ContributesAndroidInjector
	abstract HomeFragment contributeHomeFragmentInjector();

	// 学校
	@ContributesAndroidInjector
	abstract SchoolFragment contributeSchoolFragmentInjector();

	// 考试
	@ContributesAndroidInjector
	abstract ExamsFragment contributeExamsFragmentInjector();

	// 商城
	@ContributesAndroidInjector
	abstract MallFragment contributeMallFragmentInjector();

	// 帖子
	@ContributesAndroidInjector
	abstract PostFragment contributePostFragmentInjector();

	// 我的
	@ContributesAndroidInjector
	abstract UserCenterFragment contributeUserCenterFragmentInjector();

	// 直播详情 - 聊天窗
	@ContributesAndroidInjector
	abstract LiveDetailChatFragment contributeLiveDetailChatFragmentInjector();

	// 直播详情 - 商品
	@ContributesAndroidInjector
	abstract LiveDetailGoodsFragment contributeLiveDetailGoodsFragmentInjector();

	// 直播详情 - 介绍
	@ContributesAndroidInjector
	abstract LiveDetailIntroductionFragment contributeLiveDetailIntroductionFragmentInjector();

	// 直播详情 - 记录
	@ContributesAndroidInjector
	abstract LiveDetailRecordFragment contributeLiveDetailRecordFragmentInjector();

	// 考试 - 考试门户
	@ContributesAndroidInjector
	abstract ExamPortalFragment contributeExamPortalFragmentInjector();

	// 考试 - 测验
	@ContributesAndroidInjector
	abstract QuizFragment contributeQuizFragmentInjector();

	// 学校 - 首页
	@ContributesAndroidInjector
	abstract IndexSchoolFragment contributeIndexSchoolFragmentInjector();

	// 我的收藏 - 帖子
	@ContributesAndroidInjector
	abstract MyCollectPostsFragment contributeMyCollectPostsFragmentInjector();

	// 我的收藏 - 试卷
	@ContributesAndroidInjector
	abstract MyCollectPaperFragment contributeMyCollectPaperFragmentInjector();

	// 我的收藏 - 商品
	@ContributesAndroidInjector
	abstract MyCollectGoodsFragment contributeMyCollectGoodsFragmentInjector();

	// 我的收藏 - 题目
	@ContributesAndroidInjector
	abstract MyCollectQuestionFragment contributeMyCollectQuestionFragmentInjector();

}
