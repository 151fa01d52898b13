/*
 * Offers a one-item dialog to save an image from a URL; picking the item downloads the image on a
 * new background thread into a file and shows the result as a toast posted back to the main
 * thread.
 */
package com.telnoren.platform.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.telnoren.toolkit.ZbjToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Asks whether to save the image at url; on yes it is downloaded into the app's pictures folder
     * and a toast tells the outcome.
     */
    public static void showSaveImgDialog(final Context context, final String url) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"保存图片"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is not checked because the dialog has a single item; the
                        // application context is passed so the worker thread keeps no reference to
                        // the screen.
                        saveImage(context.getApplicationContext(), url);
                    }
                })
                .show();
    }

    private static void saveImage(final Context context, final String url) {
        // Bound to the main looper, so the toast runs on the UI thread even though it is posted
        // from the download thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // getExternalFilesDir returns null when shared storage is unavailable, in
                    // which case the app's internal files directory is used instead.
                    if (dir == null) dir = context.getFilesDir();
                    dir.mkdirs();
                    File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // try-with-resources closes both streams and the finally disconnects, on
                    // success or failure; any exception, including an HTTP error status or a bad
                    // URL, falls through to the failure message.
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    } finally {
                        conn.disconnect();
                    }
                    message = "图片已保存到 " + file.getAbsolutePath();
                } catch (Exception e) {
                    message = "图片保存失败";
                }
                final String text = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ZbjToast.show(context, text);
                    }
                });
            }
        }).start();
    }
}
