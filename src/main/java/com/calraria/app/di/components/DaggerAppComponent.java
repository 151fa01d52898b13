package com.calraria.app.di.components;

import com.calraria.app.SiboApp;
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
import com.calraria.app.di.modules.AllFragmentsModule_ContributeQuizFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeSchoolFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeUserCenterFragmentInjector;

import javax.inject.Provider;

/**
 * Application-wide implementation of AppComponent. It holds one Provider per screen subcomponent
 * builder, so each activity or fragment listed here can get its own subcomponent from this single
 * component.
 */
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
}
