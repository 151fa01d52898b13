package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.google.gson.JsonObject;
import com.qiniu.android.storage.UploadManager;
import com.telnoren.face.activity.MainActivity;
import com.telnoren.face.layout.IdCardLayout;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Personal real-name verification started from the real-name screen. The face SDK's screen
 * opens at the step the server gives (the ID card's pictures, for a user not yet verified), while
 * the SDK asks for its licence. The licence stays in force and its stand-in refuses it: the SDK
 * then says it cannot connect, asking again refuses again, and cancelling ends the verification.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn();
        // The upload library (qiniu) looks up its own upload hosts when first made: the test sends
        // nothing beyond this machine, so that look-up counts as done.
        Field prefetch = UploadManager.class.getDeclaredField("atomicLocalPrefetch");
        prefetch.setAccessible(true);
        ((AtomicBoolean) prefetch.get(null)).set(true);
        // The user has allowed the camera, the phone's state and the storage that the SDK asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static AlertDialog licenceDialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && d.findViewById(com.telnoren.face.R.id.dialog_msg) != null
                ? (AlertDialog) d : null;
    }

    @Test
    public void verificationOpensAtTheIdCardStepAndEndsAtTheLicenceRefusal() {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.await(() -> auth.findViewById(R.id.activity_authentication_personal).getVisibility() == View.VISIBLE);
        auth.findViewById(R.id.activity_authentication_personal).performClick();
        Intent intent = shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity face = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView title = face.findViewById(com.telnoren.face.R.id.title);
        StandIn.await(() -> title.getText().length() > 0 && licenceDialog() != null);

        // The server's order for the user stands at the ID card (step 2): the SDK shows its upload.
        JsonObject order = server.store.find("platform_realname", "uid", "1001");
        assertEquals(2, (int) StandIn.locked(() -> order.get("step").getAsInt()));
        assertEquals("证件上传", title.getText().toString());
        FrameLayout steps = face.findViewById(com.telnoren.face.R.id.container);
        assertTrue(steps.getChildAt(steps.getChildCount() - 1) instanceof IdCardLayout);

        // The licence is refused; asking again is refused again.
        AlertDialog dialog = licenceDialog();
        assertEquals("连接失败，请检查网络", ((TextView) dialog.findViewById(com.telnoren.face.R.id.dialog_msg)).getText().toString());
        dialog.findViewById(com.telnoren.face.R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        StandIn.await(() -> licenceDialog() != null);

        // Cancelling ends the verification: the SDK's screen closes on the real-name screen.
        licenceDialog().findViewById(com.telnoren.face.R.id.dialog_cancel).performClick();
        assertTrue(face.isFinishing());
        assertEquals(2, (int) StandIn.locked(() -> order.get("step").getAsInt()));
    }
}
