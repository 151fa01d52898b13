/*
 * Drives the app's launch path under Robolectric, from the privacy terms through the splash, the
 * guide and the main screen, and also covers the debug menu's environment switch. Each test runs
 * against the StandInServer that setUp starts. Each test checks its outcome in one of three ways:
 * by the next intent an activity started, by shared static fields of SiboApp and ADUtils, or by
 * rows that the app wrote into server.store. setUp resets that static state and the session, so a
 * test that needs a user calls StandIn.signIn itself.
 */
package com.calraria.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.config.env.EnvConfigActivity;
import com.calraria.app.mvp.ad.ADActivity;
import com.calraria.app.mvp.ad.BBSGuideActivity;
import com.calraria.app.mvp.ad.PlatformCouponActivity;
import com.calraria.app.mvp.ad.utils.ADUtils;
import com.calraria.app.helper.download.DownloadManager;
import com.calraria.app.mvp.guide.GuideActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.calraria.app.mvp.video.entity.VideoItem;
import com.calraria.app.mvp.video.view.CourseListView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;
import tech.linjiang.pandora.Pandora;
import tech.linjiang.pandora.function.IFunc;

/** The app shell's jobs from the launcher on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Started afresh by setUp for every test. The tests read its store tables to see what the app
     * sent, and one test seeds a version row there.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // The app's static state outlives a test in the same sandbox.
        ADUtils.INSTANCE.getAdList().clear();
        // A pending version left by the forced-update test would otherwise make a later main
        // screen open VersionActivity instead of fetching its ads.
        SiboApp.Companion.setVersionEntity(null);
        DownloadManager.Companion.setInstance(null);
        // Each test starts signed out, so only tests that call StandIn.signIn have a session.
        StandIn.signOut();
    }

    private static Context context() {
        return StandIn.context();
    }

    private static String next(Activity from) {
        // Robolectric removes the intent from the queue, so a second call on the same activity
        // returns the intent started after it, or null once none are left.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // the launcher asks for the privacy terms once; agreeing starts the splash.
    @Test
    public void agreeingToThePrivacyTermsOpensTheSplashAndIsRemembered() {
        Activity first = Robolectric.buildActivity(PrivateAgreementActivity.class).setup().get();
        // This is the terms dialog that the activity showed during setup().
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(((TextView) terms.findViewById(R.id.activity_splash_private_agreement_content)).getText().length() > 0);

        terms.findViewById(R.id.activity_splash_private_agreement_yes).performClick();

        assertEquals(SplashActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());
        // A second launch starts the splash with no tap, which proves the agreement was stored.
        Activity again = Robolectric.buildActivity(PrivateAgreementActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), next(again));
    }

    @Test
    public void decliningThePrivacyTermsLeavesWithoutStartingAnything() {
        Activity first = Robolectric.buildActivity(PrivateAgreementActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.activity_splash_private_agreement_no).performClick();
        assertTrue(first.isFinishing());
        assertNull(next(first));
        // Declining leaves the key unset. splashAfterCountdown writes the same key by hand so the
        // splash tests skip the dialog.
        assertFalse(context().getSharedPreferences("default_sp", Context.MODE_PRIVATE).contains("agree_private_agreement"));
    }

    private Activity splashAfterCountdown() {
        // commit writes synchronously, so the flag is stored before the splash is created.
        context().getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putBoolean("agree_private_agreement", true).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock by 4 s so the splash's delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    // the splash routes by the saved session and the first run.
    @Test
    public void theSplashSignsAKnownSessionInAndOpensTheMainScreen() {
        StandIn.signIn();
        Activity splash = splashAfterCountdown();
        // Signing in finishes asynchronously, so the test waits for user info and then for the
        // splash to finish before it reads the started intent.
        StandIn.await(() -> SiboApp.Companion.getUserInfo() != null);
        StandIn.await(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void theSplashSendsAStaleSessionToLoginAndAFirstRunToTheGuide() {
        StandIn.signOut();
        // Three splashes run in turn, and each is checked through its own intent queue. A first
        // run goes to the guide, a later run with no token goes to login, and a run with a token
        // goes to login only after async work, which is why the test awaits isFinishing for that
        // case.
        SiboApp.Companion.setFirst(true);
        Activity first = splashAfterCountdown();
        assertEquals(GuideActivity.class.getName(), next(first));

        SiboApp.Companion.setFirst(false);
        Activity later = splashAfterCountdown();
        assertEquals(NewLoginActivity.class.getName(), next(later));

        SiboApp.Companion.setToken("stale-token");
        Activity stale = splashAfterCountdown();
        StandIn.await(stale::isFinishing);
        assertEquals(NewLoginActivity.class.getName(), next(stale));
    }

    @Test
    public void aNewerVersionBecomesThePendingUpdateThatTheMainScreenOpensInsteadOfAds() {
        JsonObject v = new JsonObject();
        // A version code of 99 is taken as newer than the installed app, and forceUpdate 1 makes
        // the resulting entity's update type FORCE.
        v.addProperty("appVersionCode", 99);
        v.addProperty("appVersionName", "9.9.0");
        v.addProperty("forceUpdate", 1);
        v.addProperty("updateRemark", "必须更新");
        StandIn.locked(() -> server.store.table("shell_versions").add(v));
        splashAfterCountdown();
        StandIn.await(() -> SiboApp.Companion.getVersionEntity() != null);
        assertEquals("FORCE", SiboApp.Companion.getVersionEntity().getUpdateType().name());

        // the main screen then opens the forced update instead of fetching the ads.
        StandIn.signIn();
        main();
        // Runs 2 s of delayed main-looper work and then StandIn.idle(1000) before the queue is
        // scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.idle(1000);
        boolean update = false;
        // The update intent is read from the application's queue rather than the activity's. The
        // loop drains the whole queue, and the |= keeps the flag true wherever among the intents a
        // forced VersionActivity appears.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            update |= i.getComponent().getClassName().equals(VersionActivity.class.getName()) && i.getBooleanExtra("isForce", false);
        }
        assertTrue(update);
        // No pickup row for uid 1001 shows that the platform pack request, which the queued-pages
        // test sees after signIn, was never made.
        assertNull(server.store.find("shell_platform_pickups", "uid", "1001"));
    }

    // the last guide page leads to login and ends the first run.
    @Test
    public void theLastGuidePageLeadsToLoginAndEndsTheFirstRun() {
        SiboApp.Companion.setFirst(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        cn.bingoogolapple.bgabanner.BGABanner banner = guide.findViewById(R.id.banner);
        // The guide has four pages, so index 3 is the last one and the only page whose click is
        // tested.
        assertEquals(4, banner.getItemCount());
        banner.setCurrentItem(3);
        // Lets the page change settle before the last page's view is clicked.
        StandIn.idle(100);
        banner.getItemView(3).performClick();
        assertEquals(NewLoginActivity.class.getName(), next(guide));
        assertFalse(SiboApp.Companion.isFirst());
    }

    private MainActivity main() {
        // setup() runs MainActivity through create, start and resume, so its start-up requests are
        // already sent when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    // the five tabs switch the pages.
    @Test
    public void theBottomTabsSwitchThePages() {
        StandIn.signIn();
        MainActivity main = main();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        ViewPager2 pages = main.findViewById(R.id.content_container);
        nav.setSelectedItemId(R.id.nav_mall);
        // nav_mall maps to page 2 and nav_mine to page 4 of the five pages, which are numbered 0
        // to 4.
        assertEquals(2, pages.getCurrentItem());
        nav.setSelectedItemId(R.id.nav_mine);
        assertEquals(4, pages.getCurrentItem());
    }

    // after start the main screen queues the forum guide, the modal ad and the
    // platform coupon and shows them one after another, each opening the next as it closes; the
    // push device token is bound and the platform pack lands among the user's coupons.
    @Test
    public void theMainScreenShowsTheQueuedPagesOneAfterAnother() {
        StandIn.signIn();
        SiboApp.Companion.setDeviceId("device-1");
        MainActivity main = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The three queued pages come from separate responses, so the test waits up to 10 s for
        // all of them.
        StandIn.await(() -> ADUtils.INSTANCE.getAdList().size() >= 3, 10_000);
        StandIn.await(() -> server.store.find("shell_device_tokens", "deviceToken", "device-1") != null);
        // This assertion holds without a wait only because the pickup is written before the
        // device-token wait ends.
        assertNotNull(server.store.find("shell_platform_pickups", "uid", "1001"));

        Intent guideIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BBSGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        BBSGuideActivity guide = Robolectric.buildActivity(BBSGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.guide_0).performClick();
        guide.findViewById(R.id.guide_1).performClick();
        guide.findViewById(R.id.guide_2).performClick();
        // Only after all three guide steps are clicked does check() report the guide done, which
        // lets the next queued page start.
        assertTrue(BBSGuideActivity.Companion.check(guide));

        // The modal ad and the platform coupon follow in the order their answers came.
        Intent second = shadowOf(guide).getNextStartedActivity();
        // Whichever of the ad and the coupon answered first is built here, and build() picks its
        // class from the intent.
        Activity shown = build(second);
        closeQueued(shown);
        Intent third = shadowOf(shown).getNextStartedActivity();
        build(third);
        // The intents are sorted out afterwards, since either order is valid.
        Intent adIntent = second.getComponent().getClassName().equals(ADActivity.class.getName()) ? second : third;
        Intent couponIntent = adIntent == second ? third : second;
        assertEquals(ADActivity.class.getName(), adIntent.getComponent().getClassName());
        assertEquals(PlatformCouponActivity.class.getName(), couponIntent.getComponent().getClassName());
        // The ad's type extra is expected to be 5, and its image URL carries the ad id 9002.
        assertEquals(5, adIntent.getIntExtra("type", 0));
        assertTrue(adIntent.getStringExtra("img").contains("shell/ad-img?id=9002"));
        PlatformCouponActivity coupon = Robolectric.buildActivity(PlatformCouponActivity.class, couponIntent).setup().get();
        // The coupon page shows the count and price from the platform pack, 1 and 9.
        assertEquals("1", ((TextView) coupon.findViewById(R.id.activity_ad_platform_coupon_count)).getText().toString());
        assertEquals("9", ((TextView) coupon.findViewById(R.id.activity_ad_platform_coupon_price)).getText().toString());
        coupon.findViewById(R.id.activity_ad_platform_coupon_img).performClick();
        // The coupon page is matched by its class name as a string.
        assertEquals("com.calraria.app.mvp.mine.coupon.MyCouponActivity", next(coupon));
    }

    // the main screen sends the progress of a downloaded course video watched offline.
    @Test
    public void theMainScreenSendsTheProgressOfVideosWatchedOffline() {
        StandIn.signIn();
        // The course id 9001 given here is the courseId under which the progress row is looked up.
        VideoItem video = new VideoItem(0, "", false, CourseListView.LEVEL_2, 9001, 1, "什么是知识产权", "", 1);
        video.setGoodsId(2101);
        video.setOrderId(7001);
        video.setCompleted(1);
        video.setProgress(30_000L);
        video.setProgressPercent(40);
        // insert() returning true shows that the downloaded task was stored before the main screen
        // starts and reads it.
        assertTrue(DownloadManager.Companion.createTask().setTarget(video).insert());
        main();
        StandIn.await(() -> server.store.find("school_progress", "courseId", 9001) != null);
        JsonObject sent = server.store.find("school_progress", "courseId", 9001);
        // The fields are renamed on the way out: progressPercent 40 is sent as playProgress, and
        // progress 30 000 is sent as playDuration.
        assertEquals(40, (int) StandIn.locked(() -> sent.get("playProgress").getAsInt()));
        assertEquals(30_000L, (long) StandIn.locked(() -> sent.get("playDuration").getAsLong()));
    }

    private static Activity build(Intent intent) {
        // Any class other than ADActivity is built as a PlatformCouponActivity.
        if (intent.getComponent().getClassName().equals(ADActivity.class.getName())) {
            return Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        }
        return Robolectric.buildActivity(PlatformCouponActivity.class, intent).setup().get();
    }

    private static void closeQueued(Activity page) {
        // Both queued page types are closed through the same ad_close view.
        page.findViewById(R.id.ad_close).performClick();
    }

    // the debug menu's "switch environment" (SiboApp's Pandora entry) opens EnvConfigActivity;
    // a host typed in there is the server the app uses from its next start (the screen ends the
    // process, which a security manager turns into an exception here).
    @Test
    @SuppressWarnings({"unchecked", "removal"})
    public void theDebugMenusEnvironmentSwitchSetsTheServerOfTheNextStart() throws Exception {
        // Pandora keeps its menu entries in a private list, which is read by reflection. The app's
        // environment entry is expected to be the last one added.
        java.lang.reflect.Field f = Pandora.class.getDeclaredField("functions");
        f.setAccessible(true);
        java.util.List<IFunc> entries = (java.util.List<IFunc>) f.get(Pandora.get());
        IFunc env = entries.get(entries.size() - 1);
        assertEquals("切换环境", env.getName());
        env.onClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(EnvConfigActivity.class, open).setup().get();
        android.view.ViewGroup switches = (android.view.ViewGroup) page.findViewById(android.R.id.content);
        // The screen's own layout is the first child of the content root. Within it, child 4 is
        // the host field and child 5 is the custom-environment button.
        switches = (android.view.ViewGroup) switches.getChildAt(0);
        assertEquals("自定义环境", ((TextView) switches.getChildAt(5)).getText().toString());
        ((android.widget.EditText) switches.getChildAt(4)).setText("http://127.0.0.1:18400");
        // Leaving checkPermission empty allows every other check, including the later removal of
        // this manager. checkExit throws, so the screen's process exit arrives as a
        // SecurityException instead of stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            switches.getChildAt(5).performClick();
            // Reached only if the click returned without trying to exit.
            fail("the process goes on");
        } catch (SecurityException exit) {
            // the screen ends the process once the host is kept
        } finally {
            System.setSecurityManager(null);
        }
        String standIn = System.getProperty("sibo.host_url");
        // The property is cleared so that Config.init reads the host the screen stored. The
        // expected value then shows a trailing slash added to the typed host.
        System.clearProperty("sibo.host_url");
        try {
            com.calraria.app.Config.INSTANCE.init(page);
            assertEquals("http://127.0.0.1:18400/", com.calraria.app.Config.INSTANCE.getHOST_URL());
        } finally {
            // Restores the property and re-runs init so that later tests use the host the property
            // names.
            System.setProperty("sibo.host_url", standIn);
            com.calraria.app.Config.INSTANCE.init(page);
        }
    }
}
