package com.calraria.app

import android.content.Context

/**
 * The app's settings: the server address and the list page size.
 *
 * HOST_URL is read in init from the string resource host_url (res/values/settings.xml), unless the
 * Java system property sibo.host_url is set, or the environment switch (EnvConfigActivity) saved a
 * host of its own. The addresses of the web pages the app opens (protocols, help, shares) are paths
 * under HOST_URL.
 */
object Config {
    const val PAGE_SIZE = 20

    /**
     * The environments of EnvConfigActivity, in the order of its buttons: test (0), pre-release (1),
     * release, and a host typed in. This build has one server, so the first three use host_url.
     */
    const val ENV_RELEASE = 2
    const val ENV_CUSTOM = 3

    private const val ENV_PREFS = "env"
    private const val KEY_ENV_TYPE = "env_type"
    private const val KEY_CUSTOM_HOST = "custom_host"
    private const val HOST_PROPERTY = "sibo.host_url"

    private var context: Context? = null

    var HOST_URL: String = System.getProperty(HOST_PROPERTY) ?: ""
        private set

    var AESKEY: String = ""
        private set

    fun init(context: Context) {
        val app = context.applicationContext ?: context
        this.context = app
        AESKEY = app.getString(R.string.aes_key)
        val prefs = app.getSharedPreferences(ENV_PREFS, Context.MODE_PRIVATE)
        val custom = prefs.getString(KEY_CUSTOM_HOST, "") ?: ""
        HOST_URL = System.getProperty(HOST_PROPERTY)
                ?: if (prefs.getInt(KEY_ENV_TYPE, ENV_RELEASE) == ENV_CUSTOM && custom.isNotEmpty()) custom
                else app.getString(R.string.host_url)
    }

    /**
     * The host typed in for the custom environment, or HOST_URL when there is none.
     */
    fun getCustomEnv(context: Context): String {
        val custom = context.getSharedPreferences(ENV_PREFS, Context.MODE_PRIVATE).getString(KEY_CUSTOM_HOST, "")
        return if (custom.isNullOrEmpty()) HOST_URL else custom
    }

    /**
     * Keeps envType for the next start of the app.
     */
    fun switchEnv(context: Context, envType: Int) {
        context.getSharedPreferences(ENV_PREFS, Context.MODE_PRIVATE).edit()
                .putInt(KEY_ENV_TYPE, envType)
                .commit()
    }

    /**
     * Keeps host as the custom environment's host, and envType, for the next start of the app.
     */
    fun saveCustomSwitchEnv(context: Context, host: String, envType: Int) {
        val url = if (host.endsWith("/")) host else "$host/"
        context.getSharedPreferences(ENV_PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CUSTOM_HOST, url)
                .putInt(KEY_ENV_TYPE, envType)
                .commit()
    }

    /**
     * Whether the login asks for the slider captcha (the switch of EnvConfigActivity, on unless
     * turned off).
     */
    val jiyanEnable: Boolean
        get() = context?.getSharedPreferences("jiyan", Context.MODE_PRIVATE)?.getBoolean("enable", true) ?: true

    val SERVICE_PROTOCOL get() = HOST_URL + "protocol/service.html"
    val SECRET_PROTOCOL get() = HOST_URL + "protocol/secret.html"
    val USER_PROTOCOL get() = HOST_URL + "protocol/user.html"
    val HELP get() = HOST_URL + "help/"

    /** Followed by the post id. */
    val SHARE_POST get() = HOST_URL + "share/post/"

    /** Followed by the page path, e.g. "sipo-app/question-1-page-1.html". */
    val SHARE_EXAM get() = HOST_URL

    /** Followed by the goods id. */
    val SHARE_SERVICE get() = HOST_URL + "share/goods/"

    /** Followed by "goodsId=..&sponsorId=..". */
    val SHARE_SERVICE_FOR_CUT get() = HOST_URL + "share/cut?"

    /** Followed by the live id. */
    val SHARE_LIVE get() = HOST_URL + "share/live/"

    /** Followed by the live id. */
    val SHARE_RELOOK get() = HOST_URL + "share/relook/"

    /** [#siteId] is replaced with the site id. */
    val OBTAIN_GOV_COUPON_URL get() = HOST_URL + "sipo-app/gov-coupon/?siteId=[#siteId]"

    /** Followed by "sipo-app/invoice/". */
    val INVOICE_SITE get() = HOST_URL

    /** Followed by the business id. */
    val ENTERPRISE_REAL_NAME_URL get() = HOST_URL + "real-name/enterprise/?businessId="

    /** The name of the photo the camera saves into the picture directory. */
    const val cameraSaveName = "camera_photo.jpg"
}
