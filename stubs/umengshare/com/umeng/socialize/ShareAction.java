// Stand-in for the UMeng social share SDK (com.umeng.socialize, not served by any registry): a
// share. open() shows the share board, a list of the display list's platforms and the buttons
// added, and tells the board listener which one was tapped. share() hands the content to the
// chosen platform; no social app is on this machine, so the platform takes it as it is: the
// callback hears onStart, then onResult (on the main thread). A share without a platform or
// content fails (onError).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            SnsPlatform p = new SnsPlatform(media);
            p.mIndex = board.size();
            board.add(p);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform p = new SnsPlatform();
        p.mShowWord = showWord;
        p.mKeyword = keyword;
        p.mIcon = icon;
        p.mGrayIcon = grayIcon;
        p.mIndex = board.size();
        board.add(p);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /** Shows the share board. */
    public void open() {
        String[] names = new String[board.size()];
        for (int i = 0; i < names.length; i++) names[i] = board.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SnsPlatform p = board.get(which);
                        if (boardListener != null) boardListener.onclick(p, p.mPlatform);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener cb = callback;
        final SHARE_MEDIA p = platform;
        final Object m = media;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cb == null) return;
                if (p == null || m == null) {
                    cb.onError(p, new IllegalStateException(p == null ? "no platform" : "no content"));
                    return;
                }
                cb.onStart(p);
                cb.onResult(p);
            }
        });
    }
}
