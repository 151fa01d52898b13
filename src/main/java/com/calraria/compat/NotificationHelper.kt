/*
 * Posts and removes two independent status-bar notifications through the system
 * NotificationManager: a persistent one built around a caller-supplied RemoteViews layout under ID
 * 100, and a general message notification under ID 99. Each posting method first registers its own
 * channel on API 26 and newer, then fills a NotificationCompat builder and calls notify. Because
 * the ID is fixed, a later call replaces the earlier notification with that ID rather than adding
 * another. The cancel methods remove only the ID they own, and autoCancel schedules that removal
 * on the main thread.
 */
package com.calraria.compat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

object NotificationHelper {
    const val NOTIFY_CHANNEL_ID = "default"
    const val NOTIFY_CHANNEL_ID_PLAY = "notice_play"
    /**
     * The two IDs must stay distinct; otherwise showPlay and sendNotify would overwrite each
     * other's notification and cancel would also remove the play one.
     */
    const val NOTIFY_ID = 99
    const val NOTIFY_ID_PLAY = 100

    /**
     * Posts an ongoing notification that does not auto-cancel, with rv as its body; a null icon
     * falls back to the app's own icon resource, and calling it again updates the same
     * notification in place.
     */
    fun showPlay(context:Context,icon:Int? = null, title: String, rv:RemoteViews) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //判断是否是8.0Android.os.Build.VERSION_CODES.O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //        /**创建渠道id和名字**/
            val channelID = NOTIFY_CHANNEL_ID_PLAY
            val channelName = "play"
            //        /**创建渠道对象**/
            val channel = NotificationChannel(channelID,channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(false)
            channel.setShowBadge(true)
            channel.setBypassDnd(true)
            channel.enableVibration(false)
            channel.setDescription("play")
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // This later assignment overrides the IMPORTANCE_HIGH passed to the constructor, so
            // the channel is built as low importance; once a channel exists, re-registering it
            // does not change its importance, so the first registration's settings are the ones
            // kept.
            channel.importance = NotificationManager.IMPORTANCE_LOW

            /**   最后在notificationmanager中创建该通知渠道 *     */
            mNotificationManager.createNotificationChannel(channel)
        }
        // On API 26 and newer the builder's channel ID must match the channel registered above, or
        // the notification is not shown.
        val mBuilder = NotificationCompat.Builder(context,NOTIFY_CHANNEL_ID_PLAY)
        mBuilder.setContentTitle(title)//设置通知栏标题
            .setContentText(title)
        if(icon !=null){
            mBuilder.setSmallIcon(icon)
        } else {
            mBuilder.setSmallIcon(context.applicationInfo.icon)
        }
        mBuilder.setCustomContentView(rv)

            mBuilder.setAutoCancel(false)
            mBuilder.setOngoing(true)
            mBuilder.setDefaults(Notification.FLAG_INSISTENT)

        mBuilder.setWhen(System.currentTimeMillis())
        // The click target is the runtime class of the given context, so it resolves to an
        // activity only when that context is itself an activity.
        val intent = Intent(context,context.javaClass)
            /**PendingIntent 的几个参数 FLAG属性**/
            //FLAG_ONE_SHOT	表示返回的PendingIntent仅能执行一次，执行完后自动取消
            //FLAG_NO_CREATE	表示如果描述的PendingIntent不存在，并不创建相应的PendingIntent，而是返回NULL
            //FLAG_CANCEL_CURRENT	表示相应的PendingIntent已经存在，则取消前者，然后创建新的PendingIntent，这个有利于数据保持为最新的，可以用于即时通信的通信场景
            //FLAG_UPDATE_CURRENT	表示如果相应的PendingIntent已经存在，则更新它们的intent
            //FLAG_IMMUTABLE	指定的PendingIntent将被视为不可变
            //FLAG_MUTABLE	指定的PendingIntent将被视为可变的（至少对于隐式意图）
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // refreshes its extras instead of creating a new one.
        mBuilder.setContentIntent(pendingIntent)//执行intent

        mNotificationManager.notify(NOTIFY_ID_PLAY, mBuilder.build())//发送通知
    }
    /**
     * Removes only ID 100, leaving any notification from sendNotify in place.
     */
    fun cancelPlay(context:Context){
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.cancel(NOTIFY_ID_PLAY)
    }
    /**
     * flags 2常驻通知 8仅提醒一次 16点击后自动取消
     * **/
    fun sendNotify(
        context: Context,
        clickIntent: Intent? =null,
        contentView: RemoteViews? =null,
        title: String = "",
        content: String= "",
        flags: Int =16,
        @DrawableRes icon:Int?=null,
        @ColorRes textColor:Int?=null,
    ) {

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //判断是否是8.0Android.os.Build.VERSION_CODES.O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //        /**创建渠道id和名字**/
            val channelID = NOTIFY_CHANNEL_ID
            val channelName = "思博通知"
            //        /**创建渠道对象**/
            val channel = NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            if(textColor!=null)
            channel.lightColor = ContextCompat.getColor(context, textColor)
            channel.setShowBadge(true)
            channel.setBypassDnd(true)
            channel.enableLights(true)
            channel.description = "思博消息推送"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // As with the play channel, name, lights and importance here take effect only on the
            // first registration of this channel ID.
            channel.importance = NotificationManager.IMPORTANCE_HIGH

            /**   最后在notificationmanager中创建该通知渠道 *     */
            mNotificationManager.createNotificationChannel(channel)
        }
        val mBuilder = NotificationCompat.Builder(context,NOTIFY_CHANNEL_ID)
        mBuilder.setContentTitle(title)//设置通知栏标题

            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
        // Only an exact value picks a branch: 2 makes it ongoing, 16 removes it on tap, and 8
        // repeats what setOnlyAlertOnce above already did; a combined value such as 18 (2 plus 16)
        // matches none, so neither ongoing nor auto-cancel is set.
        when (flags) {
            Notification.FLAG_ONGOING_EVENT -> mBuilder.setOngoing(true)
            Notification.FLAG_ONLY_ALERT_ONCE -> mBuilder.setOnlyAlertOnce(true)
            Notification.FLAG_AUTO_CANCEL -> mBuilder.setAutoCancel(true) //点击后让通知将消失
        }
            // The same drawable serves as both large and small icon. Without icon, no large icon is set
            // and the app icon serves as small icon.
            if (icon!=null)
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
            if (icon!=null)
             mBuilder.setSmallIcon(icon)
            else
             mBuilder.setSmallIcon(context.applicationInfo.icon)
        // The same colour resource that tints the channel light also becomes the notification's
        // accent colour.
        if (textColor!=null)
        mBuilder.setColor(ContextCompat.getColor(context, textColor))

        // An empty content string leaves the notification with a title and no body text.
        if (content.isNotEmpty()) {
            mBuilder.setContentText(content)
        }
        if (contentView !=null){
            mBuilder.setContent(contentView)
        }
        // With no clickIntent no content intent is attached, so tapping the notification launches
        // nothing.
        val intent: Intent?
        if (clickIntent == null) {
              }else{
            intent = clickIntent
            // setFlags mutates the caller's Intent and replaces every flag already on it with
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            mBuilder.setContentIntent(pendingIntent)
        }
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build())//发送通知
    }
    /**
     * Renders the app's launcher icon into a new ARGB_8888 bitmap of the drawable's intrinsic size
     * by bounding the drawable to that size and drawing it onto a canvas backed by the bitmap.
     */
    private fun getBmp(context: Context): Bitmap {
        val applicationIcon = context.packageManager.getApplicationIcon(context.packageName)
        applicationIcon.setColorFilter(
            context.resources.getColor(android.R.color.transparent),
            PorterDuff.Mode.SRC_ATOP
        )
            val bitmap = Bitmap.createBitmap(
                applicationIcon.intrinsicWidth,
                applicationIcon.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            applicationIcon.setBounds(
                0, 0, applicationIcon.intrinsicWidth,
                applicationIcon.intrinsicHeight
            )
            applicationIcon.draw(canvas)
            return bitmap
    }
    /**
     * 自动取消通知
     */
    fun autoCancel(context: Context) {
        // The cancel runs on the main thread 5000 ms later and removes whatever notification holds
        // ID 99 at that moment, including one posted after this call; since the Handler is not
        // kept, the pending cancel cannot be withdrawn.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ cancel(context) }, 5000)
    }

    /**
     * 取消通知
     */
    fun cancel(context: Context) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.cancel(NOTIFY_ID)
    }
}
