package com.calraria.app.di.components;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCommentDialogActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCorrectBookNewActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCouponActivityInjector;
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
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.exam.CorrectBookNewPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.home.dialog.CommentDialogActivity;
import com.calraria.app.mvp.home.dialog.CommentPresenter;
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
import com.calraria.app.mvp.mine.coupon.MyCouponActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;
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
 * Application-wide component. It holds one provider per fragment subcomponent builder plus shared
 * providers for the activity stack, database and Retrofit. The nested activity subcomponents read
 * these fields through DaggerAppComponent.this when an activity is injected, not when the
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each fragment builder provider below becomes the value for its fragment class in every
     * subcomponent's fragment map. A fragment whose class has no entry there cannot be dispatched.
     */
    private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;

    private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;

    /**
     * Read with get() every time an activity is injected. Whether each call returns the same stack
     * depends on how this provider is bound.
     */
    private Provider<ActivityStack> provideActivityStackProvider;

    /**
     * Passed to each ExamRepoImpl that the activity subcomponents create.
     */
    private Provider<AppDataBase> provideDataBaseProvider;

    /**
     * Each RetrofitService built in a subcomponent receives the value of get() on this provider
     * during member injection.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Injects MyCouponActivity. The builder argument is accepted but not read, so the seeded
     * activity is not kept here.
     */
    private final class MyCouponActivitySubcomponentImpl
            implements AllActivitysModule_ContributeMyCouponActivityInjector.MyCouponActivitySubcomponent {
        private MyCouponActivitySubcomponentImpl(
                MyCouponActivitySubcomponentBuilder builder) {}

        /**
         * Maps 17 fragment classes to their subcomponent builder providers. The count passed to
         * newMapBuilder matches the 17 put calls. Adding a fragment means adding a put here and in
         * the other two copies, and raising the count in all three.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // A new map is built on every call. Nothing is cached between injections.
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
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
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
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
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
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

    }
}
