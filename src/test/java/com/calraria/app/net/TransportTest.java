/*
 * Tests the Retrofit path beneath the repositories, using the UploadRepoImpl that the app's Dagger
 * graph built for the feedback screen's presenter. One test rebuilds the service's Retrofit on a
 * client that records each request. It checks the headers the app's interceptors added, then signs
 * out and expects InvalidAuthException. The other uploads a small file, fetches the returned URL
 * to compare its bytes, and expects an empty file to be refused with ServerException, with nothing
 * added to the store.
 */
package com.calraria.app.net;

import android.content.Intent;

import com.calraria.app.StandIn;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.mvp.mine.feedback.FeedbackActivity;
import com.calraria.app.mvp.order.model.Invoice;
import com.calraria.app.repo.impl.InvoiceRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;
import com.calraria.architecture.exceptions.InvalidAuthException;
import com.calraria.architecture.exceptions.ServerException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The Retrofit path every repository rests on (the app's injected RetrofitService: its
 * BasicParamInterceptor and the answers' status filter), the invoice list and uploads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransportTest {
    private StandInServer server;
    /**
     * Shared by both tests; its service also backs the InvoiceRepoImpl built in the first test.
     */
    private UploadRepoImpl uploads;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
        // the feedback screen's presenter holds an UploadRepoImpl that Dagger built for the app
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(StandIn.context(), FeedbackActivity.class)).setup().get();
        uploads = screen.presenter.getUploadRepo();
    }

    @Test
    public void requestsCarryTheSessionAndAStaleOneIsRefused() {
        RetrofitService service = uploads.getService();
        List<Request> sent = new ArrayList<>();
        // A network interceptor runs after OkHttp's application interceptors, so each recorded
        // request already carries the headers the app added.
        OkHttpClient watched = ((OkHttpClient) service.retrofit.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // The service's retrofit field is replaced in place, so the InvoiceRepoImpl built next
        // sends through the recording client.
        service.retrofit = service.retrofit.newBuilder().client(watched).build();
        InvoiceRepoImpl invoices = new InvoiceRepoImpl(service);

        List<Invoice> mine = invoices.invoiceList().blockingFirst();
        assertEquals(2, mine.size());
        assertEquals("北京示例科技有限公司", mine.get(0).getTitle());
        // The seeded user has two invoices; the second has an empty number, not a missing one.
        assertEquals("", mine.get(1).getNumber());
        // sent.get(0) is the first invoice request, made while signed in.
        assertEquals(StandIn.appToken(), sent.get(0).header("appToken"));
        assertEquals("android", sent.get(0).header("device"));

        // status 112: the session is gone
        StandIn.signOut();
        // After signOut the request still goes out; the server answers 112, which surfaces as
        // InvalidAuthException with the relogin message.
        invoices.invoiceList().test().assertError(e -> e instanceof InvalidAuthException
                && "登录已失效，请重新登录".equals(e.getMessage()));
        // The second recorded request carries an empty appToken, which shows where the stale
        // session came from.
        assertEquals("", sent.get(1).header("appToken"));
    }

    @Test
    public void uploadsAFileAndRefusesAnEmptyOne() throws Exception {
        File picture = new File(StandIn.context().getCacheDir(), "shot.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        // A small nonempty file whose bytes are compared after the round trip.
        Files.write(picture.toPath(), bytes);

        String url = uploads.uploadImg("shot.png", picture).blockingFirst();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The URL the upload returns serves back the same bytes.
            assertArrayEquals(bytes, served.body().bytes());
        }
        assertEquals(1, (int) StandIn.locked(() -> server.store.uploads.size()));

        // any other status than 200 and 112 ends the stream with the server's message
        File empty = new File(StandIn.context().getCacheDir(), "empty.png");
        Files.write(empty.toPath(), new byte[0]);
        uploads.uploadImg("empty.png", empty).test()
                .assertError(e -> e instanceof ServerException && "没有上传文件".equals(e.getMessage()));
        // The count stays at 1: the refused empty file added nothing to the store.
        assertEquals(1, (int) StandIn.locked(() -> server.store.uploads.size()));
    }
}
