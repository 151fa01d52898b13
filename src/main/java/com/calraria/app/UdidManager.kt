/*
 * Keeps an install id and records statistics events. init reads the id from the preferences, or on
 * the first run makes one and stores it, so it stays the same across starts until the app data is
 * cleared. Both stat overloads hand the event and its attributes to record, which flattens the
 * attributes into one "key:value" string joined by ";" and passes it to ZBJStat.insert. The string
 * values below are the event names and attribute keys callers pass to stat.
 */
package com.calraria.app

import android.content.Context
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.architecture.prefs.sharedPreferences
import java.util.UUID

/**
 * The device id of this install (imei) and the app's click statistics: stat records an event under
 * its name with its attributes through ZBJStat, as "key:value;key:value".
 */
object UdidManager {

    /**
     * The preference key the id is stored under; a different key would make a new id on the next
     * start.
     */
    private const val PREF_UDID = "PREF_UDID"

    /**
     * This install's id: made once (init) and kept in the preferences.
     */
    var imei: String = ""
        /**
         * Stays empty until init has run, so a reader that comes earlier gets "".
         */
        private set

    fun init(context: Context) {
        val prefs = context.sharedPreferences()
        var id = prefs.getString(PREF_UDID, "") ?: ""
        if (id.isEmpty()) {
            // A random UUID has 36 characters with four dashes, so the stored id is the 32 hex
            // digits left.
            id = UUID.randomUUID().toString().replace("-", "")
            // apply writes in the background, but imei is set in memory below straight away, so
            // the id can be used at once.
            prefs.edit().putString(PREF_UDID, id).apply()
        }
        imei = id
    }

    /**
     * Records event with the attributes attrs gives, a map of names to values (none when attrs is
     * null or gives no map).
     */
    fun stat(context: Context, event: String, attrs: (() -> Map<String, Any?>?)? = null) {
        // The lambda runs on each call, and only when it was passed, so callers can build the map
        // lazily.
        val map = attrs?.invoke()
        record(event, map?.entries?.associate { "${it.key}" to it.value } ?: emptyMap())
    }

    /**
     * Records event with attrs.
     */
    fun stat(context: Context, event: String, attrs: Map<String, String>) {
        // The map goes through unchanged; only the event and the joined attributes reach the
        // record.
        record(event, attrs)
    }

    /**
     * For example, event "click_video_play" with item "a" and type null inserts "item:a;type:",
     * and with no attributes it inserts an empty attribute string.
     */
    private fun record(event: String, attrs: Map<String, Any?>) {
        // A failure inside ZBJStat.insert is printed and not thrown, so a stat call never stops
        // the caller's screen code.
        try {
            ZBJStat.insert(event, attrs.entries.joinToString(";") { "${it.key}:${it.value ?: ""}" })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 事件属性
    val ATTRIBUTE_ITEM = "item"
    /**
     * The ATTRIBUTE_ and KEY_ values are keys of a stat attributes map, not event names; the
     * value, not the constant's name, is what gets recorded.
     */
    val ATTRIBUTE_TYPE = "type"
    val ATTRIBUTE_REFERER = "referer"
    val ATTRIBUTE_PAGE = "page"
    val ATTRIBUTE_STATUS = "status"
    val ATTRIBUTE_LIVE_REFERER = "live_referer"
    val ATTRIBUTE_REPLAY_REFERER = "replay_referer"
    /**
     * Its value is shorter than its name, unlike the other attribute keys here.
     */
    val KEY_EXAM_INDEX_CHALLENGE_SUBJECT_CATEGORY = "subject_category"

    // 推送
    val PUSH_RECEIVE = "push_receive"
    /**
     * PUSH_ and CLICK_ values are event names for stat; changing a value changes the name under
     * which later events are recorded.
     */
    val PUSH_CLICK = "push_click"

    // 首页导航
    val CLICK_INDEX_NAVIGATION_BBS = "click_index_navigation_bbs"
    /**
     * The value of each event constant from here down is its own name in lower case.
     */
    val CLICK_INDEX_NAVIGATION_QUESTION = "click_index_navigation_question"
    val CLICK_INDEX_NAVIGATION_MALL = "click_index_navigation_mall"
    val CLICK_INDEX_NAVIGATION_SCHOOL = "click_index_navigation_school"
    val CLICK_INDEX_NAVIGATION_MINE = "click_index_navigation_mine"

    // 论坛
    val CLICK_BBS_INDEX_SEARCH = "click_bbs_index_search"
    val CLICK_BBS_INDEX_BANNER = "click_bbs_index_banner"
    val CLICK_BBS_CATEGORY_LIST = "click_bbs_category_list"
    val CLICK_BBS_CATEGORY_DETAIL = "click_bbs_category_detail"
    val CLICK_BBS_CATEGORY_COLLECTION = "click_bbs_category_collection"
    val CLICK_BBS_CATEGORY_REPLY_LIVE = "click_bbs_category_reply_live"
    val CLICK_BBS_POST_DETAIL = "click_bbs_post_detail"
    val CLICK_BBS_POST_SHARE = "click_bbs_post_share"
    val CLICK_BBS_POST_SUPPORT = "click_bbs_post_support"
    val CLICK_BBS_REPLY_DETAIL = "click_bbs_reply_detail"
    val CLICK_BBS_REPLY_SUPPORT = "click_bbs_reply_support"
    val CLICK_BBS_COMMENT_REPLAY = "click_bbs_comment_replay"
    val CLICK_BBS_TIP_OFF = "click_bbs_tip_off"
    /**
     * Recorded under the forum group, though its value carries no bbs prefix.
     */
    val CLICK_ATTENTION_USER = "click_attention_user"

    // 题库
    val CLICK_EXAM_INDEX_PREPARE = "click_exam_index_prepare"
    val CLICK_EXAM_INDEX_PREPARE_MORE = "click_exam_index_prepare_more"
    val CLICK_EXAM_INDEX_CURRECT_RATE_CHALLENGE = "click_exam_index_currect_rate_challenge"
    val CLICK_EXAM_INDEX_CURRECT_RATE_LIST = "click_exam_index_currect_rate_list"
    val CLICK_EXAM_INDEX_WRONG_QUESTION = "click_exam_index_wrong_question"
    val CLICK_EXAM_INDEX_TRUETOPIC = "click_exam_index_truetopic"
    val CLICK_EXAM_INDEX_TOPIC = "click_exam_index_topic"
    val CLICK_EXAM_INDEX_TEST_POINT = "click_exam_index_test_point"
    val CLICK_EXAM_INDEX_RANDOM = "click_exam_index_random"
    val CLICK_EXAM_INDEX_PAPER = "click_exam_index_paper"
    val CLICK_EXAM_INDEX_CHAPTER = "click_exam_index_chapter"
    val CLICK_EXAM_CHAPTER_ANSWER = "click_exam_chapter_answer"
    val CLICK_EXAM_CHAPTER_RESET = "click_exam_chapter_reset"
    val CLICK_EXAM_WRONG_QUESTION_ALL = "click_exam_wrong_question_all"
    val CLICK_EXAM_WRONG_QUESTION_TODAY = "click_exam_wrong_question_today"
    val CLICK_EXAM_WRONG_QUESTION_SUBJECT = "click_exam_wrong_question_subject"
    val CLICK_EXAM_TRUETOPIC_SUBJECT = "click_exam_truetopic_subject"
    val CLICK_EXAM_TRUETOPIC_ANSWER = "click_exam_truetopic_answer"
    val CLICK_EXAM_TEST_POINT_SUBJECT = "click_exam_test_point_subject"
    val CLICK_EXAM_TEST_POINT_RESET = "click_exam_test_point_reset"
    val CLICK_EXAM_TEST_POINT_ANSWER = "click_exam_test_point_answer"
    val CLICK_EXAM_PAPER_SUBJECT = "click_exam_paper_subject"
    val CLICK_EXAM_PAPER_ANSWER = "click_exam_paper_answer"
    /**
     * These values start with click_answer rather than click_exam, although they sit in the exam
     * group.
     */
    val CLICK_ANSWER_REPLY = "click_answer_reply"
    val CLICK_ANSWER_COMMENT = "click_answer_comment"
    val CLICK_ANSWER_CARD = "click_answer_card"
    val CLICK_ANSWER_ANALYSIS = "click_answer_analysis"

    // 分享
    val CLICK_SHARE_SCHOOL_GOODS = "click_share_school_goods"
    val CLICK_SHARE_LIVE = "click_share_live"
    val CLICK_SHARE_QUESTION_FALLIBLE = "click_share_question_fallible"
    val CLICK_SHARE_QUESTION_TRUETOPIC = "click_share_question_truetopic"
    val CLICK_SHARE_QUESTION_TEST_POINT = "click_share_question_test_point"
    val CLICK_SHARE_QUESTION_PLAN = "click_share_question_plan"
    val CLICK_SHARE_QUESTION_PAPER = "click_share_question_paper"
    val CLICK_SHARE_QUESTION_EVERY_DAY = "click_share_question_every_day"
    val CLICK_SHARE_QUESTION_CHAPTER = "click_share_question_chapter"
    val CLICK_SHARE_QUESTION_CHALLENGE = "click_share_question_challenge"
    /**
     * The click_share_result values pair with the click_share_question values above, one per exam
     * mode.
     */
    val CLICK_SHARE_RESULT_TRUETOPIC = "click_share_result_truetopic"
    val CLICK_SHARE_RESULT_TEST_POINT = "click_share_result_test_point"
    val CLICK_SHARE_RESULT_PAPER = "click_share_result_paper"
    val CLICK_SHARE_RESULT_EVERY_DAY = "click_share_result_every_day"
    val CLICK_SHARE_RESULT_CHAPTER = "click_share_result_chapter"
    val CLICK_SHARE_RESULT_CHALLENGE = "click_share_result_challenge"

    // 商城、学堂、订单
    val CLICK_MALL_INDEX_SITE = "click_mall_index_site"
    val CLICK_MALL_INDEX_SEARCH = "click_mall_index_search"
    val CLICK_MALL_INDEX_GOODS = "click_mall_index_goods"
    val CLICK_MALL_INDEX_CATEGORY = "click_mall_index_category"
    val CLICK_MALL_INDEX_BANNER = "click_mall_index_banner"
    val CLICK_MALL_INDEX_ADS = "click_mall_index_ads"
    /**
     * Paired with OBTAIN_GOV_COUPON_URL in Config only by its name; stat itself links events to
     * nothing.
     */
    val CLICK_MALL_GOODS_GOV_COUPON = "click_mall_goods_gov_coupon"
    val CLICK_MALL_GOODS_BUY = "click_mall_goods_buy"
    val CLICK_SCHOOL_INDEX_GOODS = "click_school_index_goods"
    val CLICK_SCHOOL_INDEX_LIVE = "click_school_index_live"
    val CLICK_SCHOOL_GOODS_TAB = "click_school_goods_tab"
    val CLICK_SCHOOL_LIVE = "click_school_live"
    val CLICK_SCHOOL_LIVE_PLAY = "click_school_live_play"
    val CLICK_SCHOOL_LIVE_APPLY = "click_school_live_apply"
    val CLICK_GOODS_TRIAL_VIDEO = "click_goods_trial_video"
    val CLICK_COURSE_SEARCH = "click_course_search"
    val CLICK_COURSE_DETAIL = "click_course_detail"
    val CLICK_VIDEO_PLAY = "click_video_play"
    val CLICK_VIDEO_DOWNLOAD = "click_video_download"
    val CLICK_SHOP_DETAIL = "click_shop_detail"
    val CLICK_ORDER_GOODS_BUY = "click_order_goods_buy"
    val CLICK_ORDER_GOODS_EVALUATE = "click_order_goods_evaluate"
    val CLICK_ORDER_SERVICE = "click_order_service"
    val CLICK_ORDER_PAY = "click_order_pay"
    val CLICK_ORDER_LIST_TAB = "click_order_list_tab"

    // 搜索
    val CLICK_SEARCH_SEARCH = "click_search_search"
    val CLICK_SEARCH_HOT = "click_search_hot"
    val CLICK_SEARCH_HISTORY = "click_search_history"
    val CLICK_SEARCH_GOODS = "click_search_goods"

    // 我的、消息
    val CLICK_USER_CENTER = "click_user_center"
    /**
     * The values of this last group follow the same rule; any new event added here needs a value
     * of its own, or its records mix with another event's.
     */
    val CLICK_MINE_MY_COURSE = "click_mine_my_course"
    val CLICK_MESSAGE_READ_ALL = "click_message_read_all"
    val CLICK_MESSAGE_CENTER_SYSTEM = "click_message_center_system"
    val CLICK_MESSAGE_CENTER_SERVICE = "click_message_center_service"
    val CLICK_MESSAGE_CENTER_FAV = "click_message_center_fav"
    val CLICK_MESSAGE_CENTER_COMMENT = "click_message_center_comment"
}
