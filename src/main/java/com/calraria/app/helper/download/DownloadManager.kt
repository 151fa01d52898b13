/*
 * Downloads items described by VideoItem over HTTP, resuming from a saved byte offset and
 * recording progress through VideoDao. A caller builds a DownloadTask with createTask, sets its
 * target and listener, then calls start or subscribe. start saves a database row, puts the task in
 * tasksPool under its video URL and hands a TaskRunnable to a single worker thread. The runnable
 * sends a Range request, writes chunks into the file at the current offset, stores progress and
 * posts listener callbacks to the main thread through a Handler. Caller threads and the worker
 * share tasksPool and each task's volatile pause and running flags: pausing removes the task from
 * the pool, and the worker stops at its next check of the flag.
 */
package com.calraria.app.helper.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.calraria.app.SiboApp
import com.calraria.app.di.modules.AppModule
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.repo.db.VideoDao
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import zlc.season.rxdownload4.utils.toLongOrDefault

/**
 * Instances come only from the companion object, which keeps one lazily created manager in
 * instance.
 */
class DownloadManager private constructor() {

    /**
     * Holds tasks that are queued or running, keyed by videoUrl. synchronizedMap makes each single
     * get or put atomic. Check-then-remove sequences such as removeTask and the redirect re-keying
     * also lock on the map itself.
     */
    private val tasksPool: MutableMap<String, DownloadTask> = Collections.synchronizedMap(LinkedHashMap<String, DownloadTask>())
    /**
     * With one worker thread, submitted tasks run one after another in submission order. A task
     * waiting in the executor queue already has its pool entry, which is how isRunningOrWait sees
     * it.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    lateinit var dao: VideoDao

    /**
     * Bound to the main looper, so every listener callback posted through onMainThread runs on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun getVideoDao(): VideoDao {
        // The database is built through AppModule on first use. This needs SiboApp.instance to be
        // set, because the !! throws otherwise.
        if (!::dao.isInitialized) {
            dao = AppModule().provideDataBase(SiboApp.instance!!.applicationContext).videoDao()
        }
        return dao
    }

    private fun onMainThread(cb: (() -> Unit)? = {}) {
        handler.post(cb)
    }

    // 订阅
    private fun subscribe(task: DownloadTask) {
        // Looking the task up by URL lets a new screen re-attach to a download that is already
        // queued or running.
        val currentTask = tasksPool[task.target.videoUrl]
        if (currentTask != null) {
            // When the pooled task is flagged paused, nothing is reported and the new listener is
            // not attached.
            if (!currentTask.pause) {
                currentTask.listener = task.listener
                currentTask.listener?.also { it ->
                    onMainThread { it.pending(currentTask.target) }
                }
            }
        } else {
            // With no pooled task, state comes from the database. A completed row reports
            // completed, any other row pause, and a missing row normal (never downloaded).
            val video = getVideoDao().getVideoByVideoId(task.target.videoId)
            if (video != null) {
                // Only a value of exactly 1 counts as finished; the stored lengths are copied so
                // the caller's target shows the downloaded size.
                if (video.completed == 1) {
                    //文件信息从己下载的本地取
                    task.target.currentLength = video.currentLength
                    task.target.maxLength = video.maxLength
                    task.target.completed = video.completed
                    task.listener?.also {
                        onMainThread {
                            it.completed(video)
                        }
                    }
                } else {
                    task.listener?.also {
                        onMainThread {
                            it.pause(video)
                        }
                    }
                }
            } else {
                task.listener?.also {
                    onMainThread {
                        it.normal(task.target)
                    }
                }
            }
        }
    }

    // 取消订阅
    private fun unSubscribe(item: VideoItem) {
        // Only the listener is dropped. The worker keeps downloading, and its callbacks are
        // skipped because each one goes through listener?.also.
        tasksPool[item.videoUrl]?.listener = null
    }

    private fun isRunning(item: VideoItem): Boolean {
        val task = tasksPool[item.videoUrl]
        // Returns false both for a queued task that has not started and for an item with no pool
        // entry.
        return task?.running ?: false
    }
    private fun isRunningOrWait(item: VideoItem): Boolean {
        // True as soon as start pools the task, before the worker picks it up.
        return tasksPool[item.videoUrl] != null
    }

    // 开始下载
    private fun start(task: DownloadTask) {
        //同一个url
        val currentTask = tasksPool[task.target.videoUrl]
        // A second start for a URL already in the pool does not queue another download.
        if (currentTask != null) {
            if (!currentTask.pause) {   // 未暂停
                // While the task is running, the call only swaps in the new listener, so the
                // download carries on.
                if (currentTask.running) {  // 运行中
                    currentTask.listener = task.listener
                } else {  // 尚未运行 , 可能线程池尚未调度该任务
                    // While the task is still queued, a second start acts as a pause. It reports
                    // pause and removes the task, which marks it paused. When the worker later
                    // picks the task up it sees the flag and reports pause again.
                    currentTask.listener = task.listener
                    onMainThread {
                        currentTask.listener?.pause(task.target)
                    }
                    // 移出任务池
                    removeTask(currentTask)
                }
                return
            }
        } else {
            // save to memory
            if (checkAndSave(task)) {
                tasksPool[task.target.videoUrl] = task
                task.listener?.also { it ->
                    onMainThread { it.pending(task.target) }
                }
            } else {
                Toast.makeText(SiboApp.instance, "记录下载失败!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // 重入线程池队列
        executor.submit(TaskRunnable(this, task))
    }

    /**
     * For a positive videoId with an existing row, the stored currentLengthTemp, maxLength and
     * savePath are copied into the target. currentLength, which the worker uses for the Range
     * offset, is not copied here. A missing row is inserted instead. Ids of zero or below are not
     * saved and always count as success.
     */
    private fun checkAndSave(task: DownloadTask): Boolean {
        if (task.target.videoId > 0) {
            val v = getVideoDao().getVideoByVideoId(task.target.videoId)
            if (v != null) {
                task.target.currentLengthTemp = v.currentLengthTemp
                task.target.maxLength = v.maxLength
                task.target.savePath = v.savePath
                return true
            }
            return task.insert()
        }
        return true
    }

    /**
     * Every pooled task is flagged paused before the pool is cleared. Workers notice the flag at
     * their next check and post pause themselves, so this method calls no listener.
     */
    private fun removeAll() {
        synchronized(tasksPool) {
            for (task in tasksPool.values) {
                task.pause = true
            }
            tasksPool.clear()
        }
    }

    /**
     * Clearing running here makes isRunning false at once, before the worker reaches its next
     * pause check.
     */
    private fun pause(item: VideoItem) {
        val task = tasksPool[item.videoUrl]
        if (task != null) {
            task.pause = true
            task.running = false
            // remove task reference
            tasksPool.remove(task.target.videoUrl)
        }
    }

    private fun removeTask(task: DownloadTask) {
        synchronized(tasksPool) {
            // The identity check stops a finished or stale task from removing a newer task
            // registered under the same URL.
            if (tasksPool[task.target.videoUrl] === task) {
                removeTask(task.target)
            }
        }
    }
    /**
     * Removes whatever task is pooled under the item's URL, without the identity check, and flags
     * it paused so its worker stops.
     */
    private fun removeTask(item: VideoItem) {
        val task = tasksPool[item.videoUrl]
        if (task != null) {
            task.pause = true
            task.running = false
        }
        tasksPool.remove(item.videoUrl)

    }

    /**
     * Builder-style handle for one download: setTarget and setListener return this, then start or
     * subscribe hand it to the manager.
     */
    class DownloadTask internal constructor(var dm: DownloadManager) {
        internal lateinit var target: VideoItem
        /**
         * Written by caller threads and read by the worker between reads, so it must be volatile
         * for the worker to see a pause.
         */
        @Volatile internal var pause: Boolean = false
        @Volatile internal var running: Boolean = false
        internal var status: Int = 0
        internal var listener: DownloadListener? = null

        fun setTarget(item: VideoItem): DownloadTask {
            this.target = item
            return this
        }
        fun setListener(listener: DownloadListener?): DownloadTask {
            this.listener = listener
            return this
        }

        //开始
        fun start() {
            // start needs a target; without one the task is flagged paused and an exception is
            // thrown before the manager sees it.
            if (!::target.isInitialized) {
                pause = true
                throw java.lang.Exception("error! target == null")
            }
            // Clears any earlier pause so the worker does not stop at once.
            pause = false
            dm.start(this)
        }

        fun subscribe() {
            if (!::target.isInitialized) {
                throw java.lang.Exception("error! target == null")
            }
            dm.subscribe(this)
        }

        fun updateProgress() {
            // The row counts as complete only when a known length is fully received. For example,
            // currentLength 5000 with maxLength 5000 stores 1, while maxLength 0 always stores 0.
            val completed = target.maxLength > 0 && target.currentLength == target.maxLength
            dm.getVideoDao().updateWithMaxLength(target.videoId, target.currentLength, target.maxLength, if (completed) 1 else 0, System.currentTimeMillis())
        }

        fun insert(): Boolean {
            target.createTime = System.currentTimeMillis()
            try {
                // The DAO result is treated as a row id, and a negative or null result means
                // failure. Exceptions are printed and also give false.
                val r = dm.getVideoDao().insert(target)
                if (r != null && r >= 0) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun delete() {
            // The database row is removed first, then the file at the target's full path if it
            // exists.
            val path = File(target.fullPathAndName())
            dm.getVideoDao().delete(target.videoId)
            if (path.exists()) {
                path.delete()
            }
        }
    }

    /**
     * Runs one download on the executor thread, with up to three attempts, until it completes,
     * pauses or fails.
     */
    class TaskRunnable internal constructor(var dm: DownloadManager, val task: DownloadTask) : Runnable {
        
        /**
         * Takes the extension from a Content-Disposition value. For
         * attachment;filename="dir/1.tar.gz" the text after filename=" (10 characters) is cut at
         * the closing quote, giving dir/1.tar.gz. Path parts are stripped to leave 1.tar.gz, and
         * the text from the first dot gives .tar.gz. It returns null with no header, no quoted
         * name, an empty name, no dot, or any exception.
         */
        fun getPostfix(msg: String?): String? {
            /**
             * content Disposition ,多半是这样的: attachment;filename="1.jpg"
             * */
            try {
                if (msg != null) {
                    var index = msg.indexOf("filename=\"")
                    if (index >= 0) {
                        // 去-括号
                        val name = msg.substring(index + 10, msg.length)
                        index = name.indexOf("\"")
                        if (index > 0) {
                            val fileName = name.substring(0, index)
                                .substringAfterLast('/')
                                .substringAfterLast('\\')
                            if (fileName?.contains(".") == true) {
                                // 取出扩展名
                                index = fileName.indexOf(".")
                                return fileName.substring(index)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {}
            return null
        }

        override fun run() {
            // Only exceptions use up an attempt. A redirect restarts the loop without using one,
            // and the pre-decrement below allows at most three failed passes.
            var retry = 3
            // 只有异常才消耗重试次数, 重定向后重新连接
            loop@ while (retry > 0) {
                var conn: HttpURLConnection? = null
                var raf: RandomAccessFile? = null
                var input: java.io.InputStream? = null
                try {
                    // A task paused while queued is removed and reported without opening a
                    // connection.
                    if (task.pause) {
                        dm.removeTask(task)
                        task.listener?.also { it ->
                            dm.onMainThread { it.pause(task.target) }
                        }
                    } else {
                        task.running = true
                        val url = URL(task.target.videoUrl)

                        conn = url.openConnection() as HttpURLConnection
                        conn.requestMethod = "GET"
                        conn.doInput = true
                        conn.connectTimeout = 10000
                        conn.readTimeout = 10 * 1000
                        // Asks only for the bytes not yet stored. For example, currentLength 65536
                        // sends bytes=65536-, and the server answers 206 with the rest.
                        conn.addRequestProperty("Range", "bytes=" + task.target.currentLength + "-")

                        // HttpURLConnection follows many redirects itself, so the 3xx branch below
                        // sees only the ones it did not follow.
                        var code = conn.responseCode

                        // parse content type
                        val contentType: String? = conn.getHeaderField("Content-Type")
                        task.target.contentType = contentType
                        val postfix = getPostfix(conn.getHeaderField("Content-Disposition"))
                        // The endsWith check keeps a second pass, for example after a redirect,
                        // from adding the same extension twice.
                        if (task.target.allowAddPostfix && postfix != null && task.target.saveName?.endsWith(postfix) != true) {
                            task.target.saveName = task.target.saveName + postfix
                        }
                        //code == 206
                        //Content-Range:bytes 65536-20063506/20063507
                        if (code in 200..299) {
                            // A 200 reply means the server ignored the Range header and sends the
                            // whole body. The offset is reset to 0 so the file is rewritten from
                            // its start.
                            if (code == HttpURLConnection.HTTP_OK && task.target.currentLength > 0) {
                                task.target.currentLength = 0
                            }
                            val length = conn.getHeaderField("Content-Length")
                            val len = toLongOrDefault(length, 0)
                            // On a 206 reply Content-Length counts only the remaining bytes.
                            // maxLength therefore only grows, and only when it was unknown or
                            // smaller. A length of 0 leaves it unchanged.
                            if (len > 0 && task.target.maxLength < len) {
                                task.target.maxLength = len
                                task.updateProgress()
                            }
                            task.listener?.also { it ->
                                dm.onMainThread { it.started(task.target) }
                            }

                            val data = ByteArray(1024 * 80)
                            // The file is created if missing and opened read-write. The seek puts
                            // resumed bytes right after those already stored.
                            raf = RandomAccessFile(File(task.target.fullPathAndName()).apply {
                                if (!exists()) createNewFile()
                            }, "rw").apply {
                                seek(task.target.currentLength)
                            }

                            input = conn.inputStream
                            // A pause that arrived while connecting closes everything and restarts
                            // the loop. The next pass sees the flag, reports pause again and
                            // leaves.
                            if (task.pause) {
                                raf.close()
                                input.close()
                                conn.disconnect()
                                dm.removeTask(task)
                                task.listener?.also { it ->
                                    dm.onMainThread { it.pause(task.target) }
                                }
                                continue@loop
                            }
                            // The outer loop only restarts the inner read loop after each progress
                            // report, resetting handledLength.
                            while (true) {
                                var handledLength = 0
                                while (true) {
                                    var len = input.read(data)
                                    if (len != -1) {
                                        raf.write(data, 0, len)
                                        // After a pause the last chunk is still written but not
                                        // counted, so a later resume from currentLength overwrites
                                        // it.
                                        if (!task.pause) {
                                            task.target.currentLength += len
                                            handledLength += len

                                            // Progress is stored and reported once at least 2000
                                            // bytes have arrived since the last report. With an 80
                                            // KiB buffer a single read often passes this. For
                                            // example, reads of 1500 and then 800 bytes report at
                                            // 2300.
                                            if (handledLength >= 1000 * 2) {
                                                // send message to update ui
                                                task.updateProgress()
                                                task.listener?.also { it ->
                                                    dm.onMainThread {
                                                        it.progress(task.target, task.target.currentLength, task.target.maxLength)
                                                    }
                                                }
                                                break   //分片完毕,退出循环
                                            }
                                            continue
                                        }
                                    }
                                    //数据流结束或已暂停
                                    raf.close()
                                    input.close()
                                    // If the server never gave a length, the received size becomes
                                    // the total, so such a download ends as complete.
                                    if (!task.pause && task.target.maxLength <= 0) {
                                        task.target.maxLength = task.target.currentLength
                                    }
                                    task.updateProgress()
                                    if (task.pause) {
                                        dm.removeTask(task)
                                        task.listener?.also { it ->
                                            dm.onMainThread { it.pause(task.target) }
                                        }
                                        // Leaves the retry loop entirely; the cleanup after the
                                        // loop then runs.
                                        break@loop
                                    }
                                    // The download counts as complete only when the length matches
                                    // maxLength exactly. A stream that ends short reports an error,
                                    // and the row stays incomplete so it can be resumed.
                                    if (task.target.currentLength == task.target.maxLength) {
                                        task.listener?.also { it ->
                                            dm.onMainThread { it.completed(task.target) }
                                        }
                                    } else {
                                        task.listener?.also { it ->
                                            dm.onMainThread { it.error(task.target, Exception("下载失败 code:101")) }
                                        }
                                    }
                                    // remove task reference , because task is completed or error
                                    dm.removeTask(task)
                                    break@loop
                                }
                            }
                        } else if (code in 300..399) {
                            // 重定向后, 自动连接新地址
                            val location = conn.getHeaderField("Location")
                            // The pool is re-keyed under its lock, and only if it still maps the
                            // old URL to this task. isRunning and pause then find the task by its
                            // new URL. The target URL is replaced in either case before
                            // reconnecting.
                            if (!TextUtils.isEmpty(location)) {
                                synchronized(dm.tasksPool) {
                                    if (dm.tasksPool[task.target.videoUrl] === task) {
                                        dm.tasksPool.remove(task.target.videoUrl)
                                        dm.tasksPool[location] = task
                                    }
                                }
                                task.target.videoUrl = location
                                continue@loop
                            } else {
                                task.listener?.also { it ->
                                    dm.onMainThread { it.error(task.target, Exception("下载失败 code:103")) }
                                }
                                dm.removeTask(task)
                            }
                        } else {
                            //failure
                            task.listener?.also { it ->
                                dm.onMainThread { it.error(task.target, Exception("下载失败 code:104")) }
                            }
                            dm.removeTask(task)
                        }
                    }
                } catch (ex: Exception) {
                    // Resources are closed quietly so a close failure cannot hide the original
                    // exception.
                    ex.printStackTrace()
                    runCatching { raf?.close() }
                    runCatching { input?.close() }
                    conn?.disconnect()
                    // retry
                    if (--retry > 0) {
                        continue@loop
                    }
                    //error
                    task.listener?.also { it ->
                        when (ex) {
                            is MalformedURLException -> {
                                dm.onMainThread { it.error(task.target, Exception("下载失败 code:100")) }
                            }
                            is MalformedURLException -> {
                                dm.onMainThread { it.error(task.target, Exception("下载失败 code:105")) }
                            }
                            is MalformedURLException -> {
                                dm.onMainThread { it.error(task.target, Exception("下载失败 code:106")) }
                            }
                            else -> {
                                dm.onMainThread { it.error(task.target, Exception("下载失败 code:107")) }
                            }
                        }
                    }
                    dm.removeTask(task)
                }
                // Any pass that does not continue ends the loop here, including pause, error and
                // non-2xx replies.
                break
            }
            // Final cleanup is by identity, so it cannot remove a newer task for the same URL.
            // Clearing running afterwards covers every exit path.
            dm.removeTask(task)
            task.running = false
        }

    }

    companion object {
        /**
         * Some companion methods create the manager when it is missing. Others return an empty
         * result, false or null, or do nothing.
         */
        var instance: DownloadManager? = null

        fun createTask(): DownloadTask {
            if (instance == null) {
                instance = DownloadManager()
            }
            // Each call returns a new task bound to the shared manager, with no target or listener
            // yet.
            return DownloadTask(instance!!)
        }

        fun getCurrentTaskCount(): Int {
            if (instance != null) {
                return instance!!.tasksPool.size;
            }
            instance = DownloadManager()
            return instance!!.tasksPool.size;
        }

        fun unSubscribe(item: VideoItem) {
            if (instance != null) {
                instance!!.unSubscribe(item)
            }
        }

        fun isRunning(item: VideoItem): Boolean {
            if (instance != null) {
                return instance!!.isRunning(item)
            }
            return false
        }

        fun isRunningOrWait(item: VideoItem): Boolean {
            if (instance != null) {
                return instance!!.isRunningOrWait(item)
            }
            return false
        }

        fun pause(item: VideoItem) {
            if (instance != null) {
                instance!!.pause(item)
            }
        }

        /**
         * Each item gets a fresh task with no listener and is started in list order. Nothing
         * happens until a manager exists.
         */
        fun startAll(list: List<VideoItem>) {
            if (instance != null) {
                if (list.isNotEmpty()) {
                    list.forEach {
                        createTask().setTarget(it).start()
                    }
                }
            }
        }

        fun pauseAll() {
            if (instance != null) {
                instance!!.removeAll()
            }
        }
        
        /**
         * Deletes the database row, stops and unpools any task for the URL, then removes the file.
         */
        fun delete(item: VideoItem) {
            if (instance != null) {
                instance!!.getVideoDao().delete(item.videoId)
                instance!!.removeTask(item)

                val path = File(item.fullPathAndName())
                if (path.exists()) {
                    path.delete()
                }
            }
        }

        /**
         * Uses the same logic as getGoodsList. It fills videoTotal and fileTotal on each returned
         * item from per-goodsId counts, using 0 when a count is null.
         */
        fun getAllVideoListByUid(): List<VideoItem> {
            if (instance == null) {
                instance = DownloadManager()
            }
            if (instance != null) {
                val dao = instance!!.getVideoDao()
                val list = dao.getAllGoods()
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        it.apply {
                            videoTotal = dao.getVideoCountByGoodsId(it.goodsId) ?: 0
                            fileTotal = dao.getFileCountByGoodsId(it.goodsId) ?: 0
                        }
                    }
                }
                return list ?: listOf()
            }
            return listOf()
        }

        fun getGoodsList(): List<VideoItem> {
            if (instance == null) {
                instance = DownloadManager()
            }
            if (instance != null) {
                val dao = instance!!.getVideoDao()
                val list = dao.getAllGoods()
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        it.apply {
                            videoTotal = dao.getVideoCountByGoodsId(it.goodsId) ?: 0
                            fileTotal = dao.getFileCountByGoodsId(it.goodsId) ?: 0
                        }
                    }
                }
                return list ?: listOf()
            }
            return listOf()
        }

        fun getDownloadingList(): List<VideoItem> {
            if (instance == null) {
                instance = DownloadManager()
            }
            if (instance != null) {
                return instance!!.getVideoDao().getDownloadingList() ?: listOf()
            }
            return listOf()
        }

        fun getVideoByVideoId(videoId: Int): VideoItem?  {
            if (instance != null) {
                return instance!!.getVideoDao().getVideoByVideoId(videoId)
            }
            return null
        }

        fun getVideoListByGoodId(goodsId: Int): List<VideoItem> {
            if (instance == null) {
                instance = DownloadManager()
            }
            if (instance != null) {
                return instance!!.getVideoDao().getVideoListByGoodId(goodsId) ?: listOf()
            }
            return listOf()
        }

        fun getFileListByGoodId(goodsId: Int): List<VideoItem> {
            if (instance == null) {
                instance = DownloadManager()
            }
            if (instance != null) {
                return instance!!.getVideoDao().getFileListByGoodId(goodsId) ?: listOf()
            }
            return listOf()
        }

        fun getUsedTotal(): Long {
            if (instance == null) {
                instance = DownloadManager()
            }
            // A null sum from the DAO is reported as 0.
            return if (instance != null) (instance!!.getVideoDao().getUsedTotal() ?: 0) else 0
        }

        fun updateViewCount(item: VideoItem) {
            if (instance != null) {
                instance!!.getVideoDao().updateViewCount(item.videoId)
            }
        }

        fun updateProgress(item: VideoItem) {
            if (instance != null) {
                // A null updateTime is stored as 0.
                instance!!.getVideoDao().updateProgress(item.videoId, item.progress, item.progressPercent, item.updateTime?:0)
            }
        }

        fun openFile(context: Context, item: VideoItem) {
            // A null completed counts as not downloaded, so only finished files open in the QbSdk
            // reader, and each open is recorded through ZBJStat.
            if ((item.completed ?: 0) == 1)  {
                QbSdk.openFileReader(context, item.fullPathAndName(), null, ValueCallback<String> { })
                //文档阅读
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "看文件id:" + item.videoId)
            } else {
                Toast.makeText(SiboApp.instance!!.applicationContext, "暂不支持查看在线文件, 请先下载!", Toast.LENGTH_SHORT).show()
            }
        }

        fun replaceUid() {
            // The DAO update runs only when both uid values are non-empty.
            if (!TextUtils.isEmpty(SiboApp.getSiboUid()) && !TextUtils.isEmpty(SiboApp.zbjUid)) {
                if (instance == null) {
                    instance = DownloadManager()
                }
                if (instance != null) {
                    instance!!.getVideoDao().updateUid()
                }
            }
        }
    }
}
