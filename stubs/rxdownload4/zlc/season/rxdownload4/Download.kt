// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served by any registry): downloads a URL
// with OkHttp into a file of the app's download folder (external files "Download", else internal
// files "download"), named after the URL's last path segment. The bytes go to "<name>.tmp" and
// the file appears under its name only when complete, so file().exists() means downloaded.
@file:JvmName("RxDownload")

package zlc.season.rxdownload4

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

private val client: OkHttpClient by lazy { OkHttpClient() }

/**
 * Emits the progress as the file comes in (when the whole percent changes), then completes. A file
 * already downloaded is not fetched again. Errors (an HTTP error status, IO) end the stream.
 */
fun String.download(): Flowable<Progress> {
    val url = this
    return Flowable.create<Progress>({ emitter ->
        val target = url.file()
        if (target.exists()) {
            emitter.onNext(Progress(target.length(), target.length()))
            emitter.onComplete()
            return@create
        }
        val temp = File(target.parentFile, target.name + ".tmp")
        val call = client.newCall(Request.Builder().url(url).build())
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code()} ${response.message()} for $url")
                }
                val body = response.body() ?: throw IOException("no body for $url")
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1
                temp.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = Progress(done, total)
                            if (progress.percent().toInt() != lastPercent) {
                                lastPercent = progress.percent().toInt()
                                emitter.onNext(progress)
                            }
                        }
                    }
                }
                if (total > 0 && done != total) {
                    throw IOException("got $done of $total bytes for $url")
                }
                if (!temp.renameTo(target)) {
                    throw IOException("cannot move ${temp.path} to ${target.path}")
                }
                emitter.onNext(Progress(done, done))
                emitter.onComplete()
            }
        } catch (e: Exception) {
            temp.delete()
            if (!emitter.isCancelled) {
                emitter.onError(e)
            }
        }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}

/** The file this URL downloads to. */
fun String.file(): File {
    val context = application()
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
    val segment = Uri.parse(this).lastPathSegment
    val name = if (segment.isNullOrEmpty()) "download_" + Integer.toHexString(hashCode()) else segment
    return File(folder, name)
}

/** Deletes what this URL downloaded, complete or not. */
fun String.delete() {
    val target = file()
    target.delete()
    File(target.parentFile, target.name + ".tmp").delete()
}

/** The running app, which the download folder belongs to. */
private fun application(): Context {
    val activityThread = Class.forName("android.app.ActivityThread")
    return activityThread.getMethod("currentApplication").invoke(null) as Application
}
