package com.calraria.app.di.components;
import androidx.fragment.app.Fragment;
import android.content.Context;
import com.calraria.ap.GovCouponOrderListActivity;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGovCouponOrderListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUsedCouponRecordActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeUsedGovCouponRecordActivityInjector;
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
import com.calraria.app.mvp.mine.coupon.UsedCouponRecordActivity;
import com.calraria.app.mvp.mine.coupon.UsedGovCouponRecordActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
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
 * Root component for AppComponent. It holds the app-wide providers, and each activity type below
 * gets its own subcomponent that reads them through DaggerAppComponent.this whenever it injects.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read with get() on every injection. Whether callers share one Context, Retrofit or
     * ActivityStack depends on how these providers are assigned, not on the subcomponents.
     */
    private Provider<Context> contextProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ActivityStack> provideActivityStackProvider;

    /**
     * The seventeen fragment builder providers below are read directly when an activity's fragment
     * map is built. They must all be assigned before any activity is injected, or the map picks up
     * a null entry.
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
     * Subcomponent used for one UsedCouponRecordActivity. The builder is passed in only so it can
     * be constructed. Nothing from it is read, and the activity arrives through inject.
     */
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
     * Subcomponent used for one GovCouponOrderListActivity. As with the others, the builder
     * argument is ignored.
     */
    private final class GovCouponOrderListActivitySubcomponentImpl implements AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent {
        private GovCouponOrderListActivitySubcomponentImpl(GovCouponOrderListActivitySubcomponentBuilder builder) {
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
}
