/*
 * Shows a version-update dialog and fetches and installs the new APK in one of two ways. open()
 * starts the activity with a Main and an isForce flag, and onCreate reads them, builds
 * siboUpdateAppPath and wires the buttons. A forced update asks the presenter to download, which
 * drives updateProgress(main) until 100% triggers install(). An unforced update goes through the
 * system DownloadManager and closes at once. The shared receiver br, once registered through
 * upgradeListener, installs the file when that download completes.
 */
package com.calraria.app.mvp.version

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.text.TextUtils
import android.view.View

import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.architecture.extensions.md5
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.extensions.toast
import com.calraria.compat.Installer
import com.calraria.compat.PermissionsChecker
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.main.DownloadProgress
import com.calraria.domin.entity.main.Main

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.activity_dialog_version.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import zlc.season.rxdownload4.delete
import zlc.season.rxdownload4.file

class VersionActivity : MVPBaseActivity<StubInfo, VersionContract.View, VersionPresenter>(),
    VersionContract.View {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as the
         * application.
         */
        fun open(context: Context, main: Main, isForce: Boolean) {
            context.startActivity(Intent(context, VersionActivity::class.java).apply {
                putExtra("isForce", isForce)
                putExtra("main", main)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /**
         * A single receiver is shared process-wide, so upgradeListener and removeUpgradeListener
         * must be given contexts that pair up for register and unregister.
         */
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                    try {
                        // The default of -1 matches no download, so a missing id leaves url null
                        // and nothing is installed.
                        val refId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                        val downloadManager = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val url = downloadManager.getUriForDownloadedFile(refId)
                        val query = DownloadManager.Query()
                        query.setFilterById(refId)
                        val cursor = downloadManager.query(query)
                        if (url != null) {
                            if (cursor!=null&&cursor.moveToFirst()) {
                                //download status
                                val downloadStatus =
                                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                //download local file path
                                val fileUri =
                                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                //complete download
                                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                                    // Only the file whose local path contains the name used by
                                    // siboUpdateAppName is installed, so other completed
                                    // DownloadManager downloads are ignored.
                                    if (fileUri.contains("sibo_update"))
                                        Installer.install(context, url)
                                }
                            }
                        }
                        // Closed on every path that got a cursor, including when url is null or
                        // the status is not successful.
                        cursor?.close()
                    } catch (e: Exception) {

                    }
                }
            }
        }

        fun upgradeListener(context: Context) {
            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            context.registerReceiver(br, intentFilter)
        }

        /**
         * unregisterReceiver throws IllegalArgumentException when br is not registered, so the
         * call is guarded to allow removal without a matching register.
         */
        fun removeUpgradeListener(context: Context) {
            try {
                context.unregisterReceiver(br)
            } catch (e: Exception) {

            }
        }
    }

    private val MAX_LENGTH = 50 * 1000

    private var isForce = false
    private var main: Main = Main()
    var tempPath = ""
    var siboUpdateAppPath = ""
    private var type: Int = 0
    private var stand: Int? = null
    private var standPoint: ReplyItem.StandPoint? = null
    val siboUpdateAppName: String = "sibo_update.apk"
    lateinit var permissionsChecker: PermissionsChecker
    private var isDownloading = false

    override fun getLayoutId(): Int = R.layout.activity_dialog_version

    override fun isFitsSystemWindows(): Boolean = false
    override fun version(main: Main?) {
    }

    override fun downloadDone(main: Main?) {
    }

    override fun updateProgress(progress: Int) {
    }

    /**
     * Gets its input from the presenter's download and from download(), and always on the UI
     * thread. A percent of 42.7 shows a bar at 42 and "42%". Any value of 100 or more installs and
     * closes the dialog instead.
     */
    override fun updateProgress(main: Main?) {
        val percent = main?.downLoadProgress?.percent!!
        if (percent.toInt() >= 100) {
            popToast("下载成功")
            install()
            finish()
        } else {
            progress_panel.visibility = View.VISIBLE
            tv_confirm.visibility = View.INVISIBLE
            progress_download.progress = percent.toInt()
            tv_percent.text = "${percent.toInt()}%"
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the app-specific external downloads folder. If that is unavailable, tempPath is
        // empty and the APK path becomes the file separator followed by the file name.
        tempPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: ""
        File(tempPath).mkdirs()
        siboUpdateAppPath = tempPath + File.separator + siboUpdateAppName
        // Both callbacks are empty, so granting a permission does not start a download by itself;
        // confirm has to be tapped again.
        permissionsChecker = PermissionsChecker(this, object : PermissionsChecker.ICallbk {
            override fun permissionSuccess() {
            }

            override fun permissionFail() {
            }
        })
        isForce = intent.getBooleanExtra("isForce", false)
        main = intent.getParcelableExtra<Parcelable>("main") as Main
        // Tapping outside the dialog closes it only when the update is optional and no download
        // progress is showing.
        transparency.setOnClickListener {
            if (!isForce) {
                if (!progress_panel.isShown) {
                    finish()
                }
            }
        }
        version_msg.text = "v${main.versionName}全新上线"
        tv_msg.text = main.updateMsg ?: "为保证软件的正常使用，请您更新！"
        tv_cancel.visibility = if (isForce) View.GONE else View.VISIBLE
        tv_cancel.setOnClickListener {
            finish()
        }
        tv_confirm.setOnClickListener {
            // The update branch runs only when checkAndRequestPermissions returns false for the
            // storage permissions.
            if (!permissionsChecker.checkAndRequestPermissions(false, PermissionsChecker.PERMISSIONS_STORAGE)) {
                if (isForce) {
                    // A forced update downloads in-app with visible progress and keeps the dialog
                    // open until install.
                    update()
                } else {
                    // An optional update hands off to DownloadManager and closes right away, and
                    // br installs the result later.
                    updateBackground()
                    finish()
                }
            }
        }
        showBtn()
    }


    private fun showBtn() {
        tv_cancel.visibility = if (isForce) View.GONE else View.VISIBLE
        tv_confirm.visibility = View.VISIBLE
    }

    /**
     * Without an md5 in Main, an existing file is never treated as complete, so updateBackground
     * downloads again.
     */
    private fun isDownloadComplete(): Boolean {
        val file = File(siboUpdateAppPath)
        return file.exists() && !TextUtils.isEmpty(main.md5) && file.md5() == main.md5
    }

    /**
     * Back is ignored for forced updates and while the progress panel is shown, like a tap outside
     * the dialog.
     */
    override fun onBackPressed() {
        if (!isForce) {
            if (!progress_panel.isShown) {
                super.onBackPressed()
            }
        }
    }

    /**
     * isDownloading is set only after the presenter call returns.
     */
    private fun update() {
        presenter.downloadApp(main)
        isDownloading = true
    }

    /**
     * A file that already matches the expected md5 is installed at once. Otherwise any stale or
     * partial file is removed so the new download starts from a clean path.
     */
    private fun updateBackground() {
        val file = File(siboUpdateAppPath)
        if (isDownloadComplete()) {
            Installer.install(this, file)
        } else {
            file.delete()
            val downloadManager: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (Build.VERSION.SDK_INT >= 24) {// Android 7.0 and above
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
            }
            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(main.updateUrl))
            request.setTitle("思博.apk")
            request.setDescription("下载升级包")
            if (Build.VERSION.SDK_INT >= 24) {
                request.setRequiresDeviceIdle(false)
                request.setRequiresCharging(false)
            }
            request.setMimeType("application/vnd.android.package-archive")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The destination file name contains "sibo_update", which is what br looks for before
            // installing.
            request.setDestinationUri(Uri.fromFile(File(siboUpdateAppPath)))
            // The enqueue id is handed to SiboApp; br itself takes the id from the broadcast.
            SiboApp.setDownloadId(downloadManager.enqueue(request))
            toast("开始下载")
        }

    }

    /**
     * Streams the APK with OkHttp straight to siboUpdateAppPath, replacing any earlier file, and
     * reports progress through updateProgress.
     */
    private fun download(main: Main = Main()) {
        CoroutineScope(Dispatchers.IO).launch {
            OkHttpClient().newCall(Request.Builder().url(main.updateUrl).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    toast("下载失败, 请重新下载")
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, resp: Response) {
                    // A non-2xx response writes nothing and shows no message.
                    if (resp.isSuccessful && resp.code() >= 200 && resp.code() <= 299) {
                        var inputStream: InputStream? = null
                        var fileOutputStream: FileOutputStream? = null
                        try {
                            inputStream = resp.body()?.byteStream()
                            val total = resp.body()?.contentLength() ?: 0L
                            val targetFile = File(siboUpdateAppPath)
                            if (targetFile.exists()) {
                                targetFile.delete()
                            }
                            fileOutputStream = FileOutputStream(targetFile)
                            var sum = 0L
                            var lastPercent = -1
                            var len: Int
                            val buf = ByteArray(2048)
                            len = inputStream?.read(buf, 0, buf.size) ?: 0
                            while (len != -1) {
                                fileOutputStream.write(buf, 0, len)
                                sum += len
                                // With total = 1,000,000 bytes, after five 2048-byte reads sum is
                                // 10,240, so percent is 1.024 and its integer part is 1.
                                val percent = sum.toDouble() / total * 100
                                // Progress is posted to the UI only when the whole-number percent
                                // changes, which gives at most about 101 posts instead of one per
                                // 2 KB chunk.
                                if (percent.toInt() != lastPercent) {
                                    lastPercent = percent.toInt()
                                    val progress = DownloadProgress(sum, total, percent)
                                    runOnUiThread {
                                        // The shared Main is changed on the UI thread, which is
                                        // where updateProgress reads it.
                                        main.downLoadProgress = progress
                                        updateProgress(main)
                                    }
                                }

                                len = inputStream?.read(buf, 0, buf.size) ?: 0
                            }
                            fileOutputStream.flush()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("下载异常 \n${e.message}")
                        } finally {
                            // Each stream is closed in its own try, so a failure closing the
                            // output does not stop the input from being closed.
                            try {
                                fileOutputStream?.close()
                            } catch (error: Exception) {

                            }
                            try {
                                inputStream?.close()
                            } catch (error: Exception) {

                            }
                        }
                    }
                }
            })
        }
    }

    private fun install() {
        // The file is found through rxdownload4's file() for the update URL, not through
        // siboUpdateAppPath.
        val file = main.updateUrl.file()
        if (file.exists()) {
            //检查 md5
            if (TextUtils.isEmpty(main.md5))
                // With no md5 to compare, the file is installed unchecked.
                Installer.install(getContext(), file)
            else if (main.md5 == file.md5()) Installer.install(getContext(), file)
            else {
                file.delete()
                // Along with the file, rxdownload4's record for the URL is deleted, so the next
                // attempt starts from scratch.
                main.updateUrl.delete()
                toast("下载文件不完整, 请重新下载")
            }
        } else toast("下载异常, 请重新下载")

    }

    override fun finish() {
        super.finish()
        // Every way of closing gets the fade, including back press, because super.onBackPressed
        // ends up in finish().
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the checker, whose callbacks here do nothing.
        permissionsChecker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
