package com.calraria.app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.calraria.app.mvp.newlogin.NewLoginActivity
import com.calraria.app.repo.impl.UserRepoImpl
import com.calraria.architecture.ActivityStack
import com.calraria.architecture.exceptions.InvalidAuthException
import com.calraria.architecture.exceptions.ServerException
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException

/**
 * The app's handler of request errors (init makes it RxJava's error handler, which
 * CompletionObserver.onError reports to): a session the server no longer knows (status 112) clears
 * the stored token, closes the open screens and opens the login; the server's other refusals show
 * its message; a failed connection says so.
 */
class RxErrHandler(val context: Context, val activityStack: ActivityStack, val userRepo: UserRepoImpl) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun init() {
        RxJavaPlugins.setErrorHandler { handle(it) }
    }

    fun handle(error: Throwable) {
        when (val e = unwrap(error)) {
            is InvalidAuthException -> onMain {
                toast(if (e.message.isNullOrEmpty()) "请重新登录" else e.message!!)
                userRepo.cleanUserInfo()
                activityStack.finishAll()
                NewLoginActivity.open(context)
            }
            is ServerException -> onMain { toast(e.message ?: "服务器错误") }
            is IOException -> onMain { toast("网络连接失败，请稍后重试") }
            else -> e.printStackTrace()
        }
    }

    private fun unwrap(error: Throwable): Throwable {
        var e = error
        while (true) {
            e = when {
                (e is UndeliverableException || e is OnErrorNotImplementedException) && e.cause != null -> e.cause!!
                e is CompositeException && e.exceptions.isNotEmpty() -> e.exceptions[0]
                else -> return e
            }
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
