/*
 * Sets up dependency injection and, in the main process only, the app's libraries, and keeps
 * process-wide session state in its companion object. Some of that state lives only in memory
 * (token, userInfo, versionEntity). Other values (isFirst, deviceId, zbjtoken) are read and
 * written straight through shared preferences via instance. initAll must set instance before those
 * preference-backed properties can store anything. Until then they return their defaults and their
 * setters do nothing.
 */
package com.calraria.app

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.multidex.MultiDex
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calraria.app.config.env.EnvConfigActivity
import com.calraria.app.config.http.SiboTinaConfig
import com.calraria.app.di.components.DaggerAppComponent
import com.calraria.app.dto.BlockCategoryDto
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.version.VersionActivity
import com.calraria.app.utils.SystemUtils
import com.calraria.architecture.extensions.decryptAES
import com.calraria.architecture.prefs.sharedPreferences
import com.calraria.domin.entity.main.Main
import com.calraria.domin.entity.main.UpdateType
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.HasActivityInjector
import tech.linjiang.pandora.Pandora
import tech.linjiang.pandora.function.IFunc

class SiboApp : DaggerApplication(), HasActivityInjector {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            DaggerAppComponent.builder().create(this)

    override fun onCreate() {
        super.onCreate()
        // Config.init runs in every process, while initAll below filters to the main process
        // itself.
        Config.init(this)
        initAll()
    }

    fun initAll() {
        // In any other process instance stays null, so the preference-backed companion properties
        // read as defaults there.
        if (SystemUtils.isMainProccess(this)) {
            instance = this
            initTina()
            initSession()
            QMUISwipeBackActivityManager.init(this)
            // These creators supply the header and footer for every SmartRefreshLayout that does
            // not set its own.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                MaterialHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
                ClassicsFooter(context).setDrawableSize(20F)
            }

            // Adds an entry to the Pandora tool panel that opens EnvConfigActivity.
            Pandora.get()
                    .addFunction(object : IFunc {
                        override fun onClick(): Boolean {
                            val intent = Intent(this@SiboApp, EnvConfigActivity::class.java)
                            // The activity is started from the application context, not an
                            // activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            return false
                        }

                        override fun getName(): String {
                            return getString(R.string.mock_switch)
                        }

                        override fun getIcon(): Int {
                            return R.mipmap.ic_mock
                        }
                    })
        }


    }

    fun initSession() {
        // The token is loaded from PREF_TOKEN2 once here; later setToken or cleanSession calls
        // change only the in-memory copy.
        token = sharedPreferences().getString("PREF_TOKEN2", "") ?: ""
    }

    fun initTina() {
        SiboTinaConfig.init(this)
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here because this runs before onCreate and before any class from a
        // secondary dex is loaded.
        MultiDex.install(this)
    }

    companion object {
        @get:Synchronized
        @set:Synchronized
        var instance: SiboApp? = null

        var versionEntity: Main? = null

        var allow4G = false

        /**
         * With FORCE, versionEntity is kept, so every later call reopens VersionActivity and
         * returns true. With OPTIONAL, the screen opens once and the entity is cleared, so the
         * next call returns false. A null entity or any other type clears it and returns false.
         */
        fun checkVersion(): Boolean {
            versionEntity?.updateType?.let {
                when (it) {
                    UpdateType.FORCE -> {
                        VersionActivity.open(instance!!.applicationContext, versionEntity!!, true)
                        return true
                    }
                    UpdateType.OPTIONAL -> {
                        VersionActivity.open(instance!!.applicationContext, versionEntity!!, false)
                        versionEntity = null
                        return true
                    }
                    else -> {
                    }
                }
            }
            versionEntity = null
            return false
        }

        /**
         * Reads true when nothing is stored or instance is null; commit writes synchronously,
         * unlike the apply used for deviceId.
         */
        var isFirst: Boolean
            get() = instance?.sharedPreferences()?.getBoolean("PREF_IS_FIRST", true) ?: true
            set(value) {
                instance?.sharedPreferences()?.edit()?.putBoolean("PREF_IS_FIRST", value)?.commit()
            }

        var deviceId: String
            get() = instance?.sharedPreferences()?.getString("PREF_DEVICEID", "") ?: ""
            set(value) {
                instance?.sharedPreferences()?.edit()?.putString("PREF_DEVICEID", value)?.apply()
            }


        var userInfo: UserDto? = null

        var isZBJLogin = true

        var token = ""

        /**
         * Prefers zbjUid; if it is empty, falls back to the decrypted siboUid, so both being empty
         * yields "".
         */
        fun getUserId(): String {
            return if (TextUtils.isEmpty(zbjUid)) {
                getSiboUid()
            } else {
                zbjUid
            }
        }

        

        /**
         * The zbjtoken setter writes the empty value to preferences, but token is cleared only in
         * memory, and initSession reloads PREF_TOKEN2 on the next start.
         */
        fun cleanSession() {
            token = ""
            zbjtoken = ""
            userInfo = null
        }

        var downloadId: Long? = null

        /**
         * A null userInfo or siboUid yields "" without calling decryptAES.
         */
        fun getSiboUid(): String = userInfo?.siboUid?.decryptAES(Config.AESKEY)
                ?: ""

        var zbjtoken: String
            get() = instance?.sharedPreferences()?.getString("PREF_ZBJ_TOKEN", "") ?: ""
            set(value) {
                instance?.sharedPreferences()?.edit()?.putString("PREF_ZBJ_TOKEN", value)?.commit()
            }

        val zbjUid: String
            get() = userInfo?.zbjUid ?: ""

        fun allowHandle(): Boolean {
            // Blocks only a user whose registerType is 3. No user, or a null registerType, is
            // allowed; for example registerType 3 shows the toast and returns false.
            val allow = !(userInfo != null && userInfo!!.registerType?.toInt() == 3)
            if (!allow) {
                Toast.makeText(instance, "请先绑定思博账号!", Toast.LENGTH_SHORT).show()
            }
            return allow
        }


        //缓存分区
        var bbsCategoryList: List<BlockCategoryDto>? = null

        // The accessor forms that callers write for the members above (the JVM names keep them
        // apart from the properties' own accessors).
        @JvmName("currentInstance") fun getInstance() = instance
        @JvmName("currentUserInfo") fun getUserInfo() = userInfo
        @JvmName("putUserInfo") fun setUserInfo(value: UserDto?) { userInfo = value }
        @JvmName("currentToken") fun getToken() = token
        @JvmName("putToken") fun setToken(value: String) { token = value }
        @JvmName("putZBJLogin") fun setZBJLogin(value: Boolean) { isZBJLogin = value }
        @JvmName("putDownloadId") fun setDownloadId(value: Long?) { downloadId = value }
        /**
         * Each read decrypts again through getSiboUid; nothing is cached.
         */
        val siboUid: String @JvmName("siboUid") get() = getSiboUid()
        val userId: String @JvmName("userId") get() = getUserId()

    }
}
