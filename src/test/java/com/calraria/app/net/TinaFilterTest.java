/*
 * Sends Tina requests through the app's configured client and SiboTinaCallBack, and checks how
 * answers split into success and failure. Each request's callback stores the response or the
 * exception in a two-slot array, and the test waits until either slot is set. Status 200 reaches
 * onSuccessd. Another status reaches onFail with the server's code and message, and 112 also
 * clears the token and starts NewLoginActivity. The reply test checks that form encoding keeps '&'
 * and '+' intact.
 */
package com.calraria.app.net;

import android.content.Intent;

import com.calraria.app.StandIn;
import com.calraria.app.config.http.SiboTinaCallBack;
import com.calraria.app.dto.PostDetailDto;
import com.calraria.app.dto.UserDto;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.architecture.dto.DataWrapperDto;
import com.google.gson.JsonArray;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.model.TinaBaseRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tina requests as the screens send them (SiboApp's SiboTinaConfig: its client with
 * BasicParamInterceptor2, form convert and status filter, and SiboTinaCallBack's handling).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TinaFilterTest {
    /**
     * Kept so that tests can clear the server's sessions and read the stored forum replies.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void theFilterPassesStatus200AndFailsOthersWithTheirMessage() {
        // the mine tab's own user info (no id): status 200
        Object[] got = send(new UserDto.RequestInfo());
        // Slot 0 holds the wrapper; its data is the signed-in user with the seeded nickname.
        assertEquals("思博同学", ((UserDto) ((DataWrapperDto<?>) got[0]).getData()).getNickName());

        // an unknown user: the server's status and message reach onFail and the toast
        got = send(new UserDto.RequestInfo(424242));
        // An unknown id fails with 400, the toast joins the code and the server's message, and no
        // screen is started, so only 112 leads to login.
        assertEquals(400, ((TinaException) got[1]).getCode());
        assertEquals("获取数据错误, code=400 用户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aStaleSessionFailsWith112ClearsTheTokenAndOpensLogin() {
        // Clearing the sessions on the server while the app keeps its token makes the next request
        // carry a stale session.
        StandIn.locked(() -> server.store.sessions.clear());
        Object[] got = send(new UserDto.RequestInfo());
        assertEquals(112, ((TinaException) got[1]).getCode());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The token is emptied after the failure has been delivered, so the test waits for it
        // rather than asserting at once.
        StandIn.await(() -> StandIn.appToken().isEmpty());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    // a forum reply whose text holds '&' and '+' reaches the server as typed (the form is URL-encoded)
    @Test
    public void aReplyWithAmpersandAndPlusArrivesWhole() {
        Object[] got = new Object[2];
        // A reply to post 1001 whose content is a JSON array with a single text item holding '&'
        // and '+'.
        Tina.build().call(new PostDetailDto.RequestReplyThread("1001", null, null,
                "[{\"text\":\"专利&商标 1+1\",\"img\":\"\"}]")).callBack(new SiboTinaCallBack<DataWrapperDto<Boolean>>() {
            @Override
            public void onSuccessd(DataWrapperDto<Boolean> response) {
                got[0] = response;
            }

            @Override
            public void onFail(TinaException ex) {
                // super.onFail is kept so that the callback's own handling, the toast and the
                // logout, still runs.
                super.onFail(ex);
                got[1] = ex;
            }
        }).request();
        StandIn.await(() -> got[0] != null || got[1] != null);
        // Either slot ends the wait; a failure here means the reply was refused.
        assertNull(got[1]);
        assertEquals("<p>专利&商标 1+1</p>", StandIn.locked(() -> {
            JsonArray replies = server.store.table("forum_replies");
            // The newest row of forum_replies is this reply; the server stores its text wrapped in
            // a paragraph.
            return replies.get(replies.size() - 1).getAsJsonObject().get("message").getAsString();
        }));
    }

    /** Sends a request the way the screens do; returns {response, failure}. */
    private static Object[] send(TinaBaseRequest request) {
        Object[] got = new Object[2];
        Tina.build().call(request).callBack(new SiboTinaCallBack<DataWrapperDto<UserDto>>() {
            @Override
            public void onSuccessd(DataWrapperDto<UserDto> response) {
                got[0] = response;
            }

            @Override
            public void onFail(TinaException ex) {
                super.onFail(ex);
                got[1] = ex;
            }
        }).request();
        // Returns once either slot is set, giving {response, null} or {null, failure}.
        StandIn.await(() -> got[0] != null || got[1] != null);
        return got;
    }
}
