package com.calraria.app.push.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.calraria.compat.NotificationHelper;

/**
 * Shows the push messages in the notification bar, through the app's NotificationHelper (its
 * general slot: a new message replaces the one showing).
 */
public class NotificationManager {

    private NotificationManager() {
    }

    /**
     * Shows data: its title, its content (with its description after it, when there is one), its
     * icon; a tap starts its click intent and takes the notification away.
     */
    public static void showGeneralNotice(Context context, NoticeData data) {
        String content = data.getContent() == null ? "" : data.getContent();
        if (data.getDesc() != null && data.getDesc().length() > 0) {
            content = content.length() > 0 ? content + "\n" + data.getDesc() : data.getDesc();
        }
        NotificationHelper.INSTANCE.sendNotify(context, data.getIntentClick(), null,
                data.getTitle() == null ? "" : data.getTitle(), content,
                Notification.FLAG_AUTO_CANCEL, data.getIconId() == 0 ? null : data.getIconId(), null);
    }

    /**
     * What a notice shows and what a tap on it starts.
     */
    public static class NoticeData {
        private String title;
        private String content;
        private String desc;
        private int iconId;
        private Intent intentClick;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public Intent getIntentClick() {
            return intentClick;
        }

        public void setIntentClick(Intent intentClick) {
            this.intentClick = intentClick;
        }
    }
}
