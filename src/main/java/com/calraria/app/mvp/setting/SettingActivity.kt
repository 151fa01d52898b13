/*
 * Builds the settings screen: onCreate wires each row's click to another screen, a dialog or a
 * presenter call. The nickname is fetched again on each resume. Clearing the cache works directly
 * on the app's own cache directories, without the presenter, and then recounts their size. The
 * password change subscribes to the repository itself and reports success by setting the
 * presenter's state instead of calling a view method.
 */
package com.calraria.app.mvp.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.dialogs.ModifyPaswdDialog
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.extensions.toast
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.TriState
import com.calraria.domin.entity.setting.Setting
import com.uber.autodispose.AutoDispose
import java.io.File

/**
 * Settings: the nickname, the password, push, the cache, about, and logging out. A changed
 * password ends the session (SettingPresenter logs out on a successful change).
 */
class SettingActivity : MVPBaseActivity<Setting, SettingContract.SettingView, SettingPresenter>(), SettingContract.SettingView {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.activity_setting_back).setOnClickListener { finish() }
        findViewById<View>(R.id.activity_setting_nick).setOnClickListener {
            // Hands over the current nickname to prefill, or null when no user info is held.
            SetNickActivity.open(this, SiboApp.userInfo?.nickName)
        }
        findViewById<View>(R.id.activity_setting_password).setOnClickListener {
            ModifyPaswdDialog(this) { old, new -> modifyPassword(old, new) }.show()
        }
        findViewById<View>(R.id.activity_setting_push).setOnClickListener { PushActivity.open(this) }
        findViewById<View>(R.id.activity_setting_cache).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定清除缓存吗?", null) {
                // deleteRecursively removes each directory with everything under it; showCacheSize
                // then recounts so the label drops to what is left.
                cacheDirs().forEach { it.deleteRecursively() }
                showCacheSize()
                toast("清除成功")
            }
        }
        findViewById<View>(R.id.activity_setting_about).setOnClickListener { Navigator.toAbout(this) }
        findViewById<View>(R.id.activity_setting_logout).setOnClickListener {
            DialogUtils.confirmDialogShow(this, "确定退出登录吗?", null) {
                presenter.logout()
            }
        }
        showCacheSize()
    }

    override fun onResume() {
        super.onResume()
        // The nickname may have changed on SetNickActivity.
        presenter.getUserInfo()
    }

    /**
     * externalCacheDir can be null when external storage is unavailable; listOfNotNull drops it,
     * so sizing and clearing cover only the directories that are there.
     */
    private fun cacheDirs(): List<File> = listOfNotNull(cacheDir, externalCacheDir)

    private fun showCacheSize() {
        // Adds up the length of every file under the directories; for example 3,145,728 bytes
        // divided by 1024 twice prints as 3.00M.
        val size = cacheDirs().sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        findViewById<TextView>(R.id.activity_setting_cache_size).text = String.format("%.2fM", size / 1024.0 / 1024.0)
    }

    /**
     * Sends the change; success sets the result that SettingPresenter answers with a toast and a
     * logout.
     */
    private fun modifyPassword(oldPassword: String, newPassword: String) {
        showProgress()
        // The three empty strings go to the repository as they are; AutoDispose ties the
        // subscription to the presenter, so it is disposed when the presenter's scope ends.
        asyncAssign(presenter.repo.modifyPassword(oldPassword, newPassword, "", "", ""))
            .`as`(AutoDispose.autoDisposable(presenter))
            .subscribe(object : CompletionObserver<StubInfo>() {
                override fun onNext(t: StubInfo) {
                    presenter.setState { copy(modifyPasswordResult = TriState.SUCCESS) }
                }

                override fun onError(t: Throwable) {
                    // Falls back to a fixed message when the failure carries none, and calls
                    // onDone itself so the progress is dismissed on failure too.
                    error(t.message ?: "修改密码失败")
                    onDone()
                }

                override fun onDone() {
                    dismissProgress()
                }
            })
    }

    override fun loadUserInfo(user: UserDto) {
        findViewById<TextView>(R.id.activity_setting_nick_name).text = user.nickName
    }

    override fun updateNickSuccess(success: Boolean) {
        toast("更新成功")
    }

    /**
     * Finishing after opening login takes this screen off the back stack.
     */
    override fun toLogin() {
        Navigator.toLoginPwd(this)
        finish()
    }

    override fun error(msg: String) {
        // Every error reported to this view is also shown as a toast.
        super.error(msg)
        toast(msg)
    }
}
