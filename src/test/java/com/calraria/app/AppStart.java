package com.calraria.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraria.app.mvp.splash.PrivateAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (not a test: `bash tools/start.sh` runs it, the
 * test command doesn't). The server stand-in starts on 127.0.0.1, Robolectric creates SiboApp from
 * the manifest, the start creates the manifest's content providers (the system's part, which
 * Robolectric leaves out) and starts the launcher activity; each activity that one starts is
 * started in turn until the app rests. Then it prints the activity on top and the texts it shows,
 * and saves a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandIn.start();
        // As the system does when the app's process starts, before any screen.
        ScreenSupport.createProviders();
        Activity top = Robolectric.buildActivity(PrivateAgreementActivity.class).setup().get();
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            StandIn.idle(500);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("started " + next.getComponent().getClassName());
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("on top: " + top.getClass().getName());
        View screen = top.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            screen = dialog.getWindow().getDecorView();
        }
        printTexts(screen, "  ");
        try {
            Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start.png");
        } catch (Throwable noGraphics) {
            System.out.println("no picture: " + noGraphics);
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
