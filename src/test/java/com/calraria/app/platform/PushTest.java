package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.mvp.web.WebActivity;
import com.calraria.app.push.OSEntryActivity;
import com.calraria.app.push.PushEntryActivity;
import com.calraria.app.push.UmengPushService;
import com.calraria.app.push.utils.PushUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/**
 * A push message from the push service shows a notification; tapping it, or following
 * an outside link, opens the app on the message's content.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    private static Context context() {
        return StandIn.context();
    }

    /** A message as the push service hands it over: its "extra" is the app's PushDto. */
    private static String message(int type, String value, int subEventType, String title, String text) {
        JsonObject extra = new JsonObject();
        extra.addProperty("id", "196");
        extra.addProperty("eventType", "4");
        extra.addProperty("subEventType", String.valueOf(subEventType));
        extra.addProperty("type", String.valueOf(type));
        extra.addProperty("title", title);
        extra.addProperty("message", text);
        extra.addProperty("value", value);
        extra.addProperty("mysipoUid", "999999");
        JsonObject body = new JsonObject();
        body.addProperty("after_open", "go_app");
        body.addProperty("title", title);
        JsonObject root = new JsonObject();
        root.addProperty("display_type", "notification");
        root.add("extra", extra);
        root.add("body", body);
        return root.toString();
    }

    private static void receive(String body) {
        UmengPushService service = Robolectric.buildService(UmengPushService.class).create().get();
        service.onMessage(service, new Intent().putExtra("body", body));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The screen the activity started last (skipping others it started before), or null. */
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The app has a task with screens open (the push then opens its content at once). */
    private static void appRunning() {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseIntent = new Intent().setComponent(new ComponentName(context(), MainActivity.class));
        info.numActivities = 2;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    // the message shows as a notification whose tap opens the push entry with the message.
    @Test
    public void aPushMessageShowsANotification() {
        receive(message(2, "501", 9, "店铺上新", "北辰知产上新了商标注册服务"));

        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        assertEquals("店铺上新", shadowOf(n).getContentTitle().toString());
        assertEquals("北辰知产上新了商标注册服务", shadowOf(n).getContentText().toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PushEntryActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("jump_param").contains("\"value\":\"501\""));
    }

    // Nothing shows while no one is signed in, nor for a kind of message the user switched off,
    // nor for a post's message meant for another user.
    @Test
    public void messagesAreDroppedForNoSessionSwitchedOffKindsAndOtherUsers() {
        StandIn.signOut();
        receive(message(2, "501", 9, "店铺上新", "a"));
        StandIn.signIn();
        com.calraria.app.mvp.setting.PushUtils.INSTANCE.setPushConfig(context(), 3, false);
        receive(message(1, "2001", 3, "服务降价", "b"));
        receive(message(5, "7", 1, "论坛评论", "c"));
        assertEquals(0, notifications().size());

        receive(message(1, "2001", 2, "服务降价", "d"));
        assertEquals(1, notifications().size());
    }

    // a tap while the app is not running starts the app; its main screen, once the user is
    // signed in, opens the content (here a service).
    @Test
    public void aTappedPushStartsTheAppThenOpensItsContent() {
        receive(message(1, "2001", 9, "服务推荐", "商标注册 8 折"));
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();

        PushEntryActivity entry = Robolectric.buildActivity(PushEntryActivity.class, tap).setup().get();
        assertTrue(entry.isFinishing());
        Intent launch = shadowOf(entry).getNextStartedActivity();
        assertEquals(PrivateAgreementActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(PushUtils.INSTANCE.isFromPush(context()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle(100);
        Intent service = started(main, ServiceInfoActivity.class);
        assertNotNull(service);
        assertEquals(2001, service.getIntExtra("PARAM_SERVICE_ID", 0));
        assertEquals("推送", service.getStringExtra("PARAM_REFERER"));
        assertFalse(PushUtils.INSTANCE.isFromPush(context()));
    }

    // a tap that a phone maker's push channel hands to OSEntryActivity opens the content
    // while the app runs.
    @Test
    public void aVendorChannelsTapOpensItsContent() {
        appRunning();
        OSEntryActivity entry = Robolectric.buildActivity(OSEntryActivity.class).setup().get();
        entry.onMessage(new Intent().putExtra("body", message(2, "501", 9, "店铺上新", "a")));
        assertEquals(ShopActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    // an outside link (…?externalParam={type, value}) opens each kind of content the app
    // knows while it runs; the exam tab (6) is chosen on the main screen.
    @Test
    public void anOutsideLinkOpensEachKindOfContent() {
        appRunning();
        Object[][] kinds = {
                {1, "2001", ServiceInfoActivity.class},
                {2, "501", ShopActivity.class},
                {3, "3001", LiveDetailActivity.class},
                {4, StandInServer.base() + "protocol/user.html", WebActivity.class},
                {5, "7", BBSDetailActivity.class},
                {7, "12", ExamPaperDetailActivity.class},
                {9, "", AuthenticationActivity.class},
        };
        for (Object[] kind : kinds) {
            Uri link = Uri.parse("https://127.0.0.1/app?os=android" + PushUtils.INSTANCE.getPrivateData((Integer) kind[0], (String) kind[1], null));
            PushEntryActivity entry = Robolectric.buildActivity(PushEntryActivity.class,
                    new Intent(Intent.ACTION_VIEW, link).setClass(context(), PushEntryActivity.class)).setup().get();
            Intent opened = shadowOf(entry).getNextStartedActivity();
            assertNotNull("type " + kind[0], opened);
            assertEquals("type " + kind[0], ((Class<?>) kind[2]).getName(), opened.getComponent().getClassName());
        }

        // The exam tab, and a link before sign-in, wait for the main screen.
        StandIn.signOut();
        Uri exam = Uri.parse("https://127.0.0.1/app?os=android" + PushUtils.INSTANCE.getPrivateData(6, "", "exam"));
        PushEntryActivity entry = Robolectric.buildActivity(PushEntryActivity.class,
                new Intent(Intent.ACTION_VIEW, exam).setClass(context(), PushEntryActivity.class)).setup().get();
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle(100);
        assertEquals(R.id.nav_exam, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }
}
