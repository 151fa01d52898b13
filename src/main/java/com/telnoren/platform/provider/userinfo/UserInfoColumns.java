/*
 * Names the user_info table and its columns, provides the full column list and a default sort, and
 * builds the table's content URI. CONTENT_URI stays null until init() runs, so init() must be
 * called before anything reads it, such as UserInfoContentValues.uri(). hasColumns lets a caller
 * test whether a projection requests any column of this table other than _id.
 */
package com.telnoren.platform.provider.userinfo;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

/**
 * Columns for the {@code user_info} table.
 */
public class UserInfoColumns implements BaseColumns {
    /**
     * Used both as the last path segment of CONTENT_URI and as the qualifier in DEFAULT_ORDER.
     */
    public static final String TABLE_NAME = "user_info";
    /**
     * Not final and not set when the class loads. It remains null until init() assigns it from
     * ZbjProvider.CONTENT_URI_BASE.
     */
    public static Uri CONTENT_URI;

    /**
     * Primary key.
     */
    public static final String _ID = BaseColumns._ID;

    /**
     * Each constant's string is the stored column name. Refer to columns through these constants,
     * since some constant names differ from their strings.
     */
    public static final String USER_ID = "user_id";

    public static final String ABILITY = "ability";

    public static final String ABILITY_DIFF = "ability_diff";

    public static final String ABILITY_SCORE = "ability_score";

    public static final String BALANCE = "balance";

    public static final String BIGFACE = "bigface";

    public static final String BRANDNAME = "brandname";

    public static final String FACE = "face";

    public static final String GOLDSTATUS = "goldstatus";

    public static final String IS_MALL = "is_mall";

    public static final String JP_CODE = "jp_code";

    public static final String LASTEST_INCOME = "lastest_income";

    public static final String LEVEL = "level";

    public static final String MOBILE = "mobile";

    public static final String NICKNAME = "nickname";

    public static final String REALSTATUS = "realstatus";

    public static final String SIGNLEVEL = "signlevel";

    public static final String SIGNLEVEL_USER_VO = "signlevel_user_vo";

    public static final String USERMOBILE = "usermobile";

    public static final String USERNAME = "username";

    public static final String TOKEN = "token";

    public static final String ABILITYDESC = "abilitydesc";

    public static final String VERIFICATION = "verification";

    public static final String IDENTITY_ID = "identity_id";

    public static final String IDENTITY_NAME = "identity_name";

    public static final String ABILITY_NUM = "ability_num";

    public static final String PROPORTION = "proportion";

    public static final String PAYTYPE = "paytype";

    public static final String NAME = "name";

    /**
     * The constant is named SIGN_STAGE but the stored name is sign_state. FACE_STAGE,
     * NICKNAME_STAGE and SUMMARY_STAGE below follow the same pattern.
     */
    public static final String SIGN_STAGE = "sign_state";

    public static final String SUMMARY = "summary";

    public static final String FACE_STAGE = "face_state";

    public static final String NICKNAME_STAGE = "nickname_state";

    public static final String SUMMARY_STAGE = "summary_state";

    public static final String FACE_LATEST = "face_latest";

    public static final String NICKNAME_LATEST = "nickname_latest";

    public static final String SUMMARY_LATEST = "summary_latest";

    /**
     * identityType and the two member columns after it are camelCase, unlike the snake_case names
     * above, and must be spelled exactly so.
     */
    public static final String IDENTITY_TYPE = "identityType";

    public static final String SUPER_NUMBER = "superMemberState"; //是否超人会员

    public static final String SUPER_NUMBER_END = "superMemberEndTime"; //超人会员结束日期

    public static final String USER_SEX = "sex";

    public static final String USER_EMAIL = "email";



    /**
     * Evaluates to "user_info._id". Qualifying it with the table name keeps the sort key
     * unambiguous when other tables in a query also have _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    // @formatter:off
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            USER_ID,
            ABILITY,
            ABILITY_DIFF,
            ABILITY_SCORE,
            BALANCE,
            BIGFACE,
            BRANDNAME,
            FACE,
            GOLDSTATUS,
            IS_MALL,
            JP_CODE,
            LASTEST_INCOME,
            LEVEL,
            MOBILE,
            NICKNAME,
            REALSTATUS,
            SIGNLEVEL,
            SIGNLEVEL_USER_VO,
            USERMOBILE,
            USERNAME,
            TOKEN,
            ABILITYDESC,
            VERIFICATION,
            IDENTITY_ID,
            IDENTITY_NAME,
            ABILITY_NUM,
            PROPORTION,
            PAYTYPE,
            NAME,
            SIGN_STAGE,
            SUMMARY,
            FACE_STAGE,
            NICKNAME_STAGE,
            SUMMARY_STAGE,
            FACE_LATEST,
            NICKNAME_LATEST,
            SUMMARY_LATEST,
            IDENTITY_TYPE,
            SUPER_NUMBER,
            SUPER_NUMBER_END,
            USER_SEX,
            USER_EMAIL,

    };
    // @formatter:on

    public static boolean hasColumns(String[] projection) {
        // A null projection means all columns, which include this table's own, so the answer is
        // true.
        if (projection == null) return true;
        // Every element must be non-null, because c.equals on a null element throws a
        // NullPointerException. An empty array skips the loop and falls through to false.
        for (String c : projection) {
            // A column counts when it matches exactly or contains the dotted name. For example,
            // "user_info.user_id" contains ".user_id" and returns true. Because contains is used
            // rather than endsWith, "user_info.face_state" already returns true at the FACE check,
            // before the FACE_STAGE check is reached.
            if (c.equals(USER_ID) || c.contains("." + USER_ID)) return true;
            if (c.equals(ABILITY) || c.contains("." + ABILITY)) return true;
            if (c.equals(ABILITY_DIFF) || c.contains("." + ABILITY_DIFF)) return true;
            if (c.equals(ABILITY_SCORE) || c.contains("." + ABILITY_SCORE)) return true;
            if (c.equals(BALANCE) || c.contains("." + BALANCE)) return true;
            if (c.equals(BIGFACE) || c.contains("." + BIGFACE)) return true;
            if (c.equals(BRANDNAME) || c.contains("." + BRANDNAME)) return true;
            if (c.equals(FACE) || c.contains("." + FACE)) return true;
            if (c.equals(GOLDSTATUS) || c.contains("." + GOLDSTATUS)) return true;
            if (c.equals(IS_MALL) || c.contains("." + IS_MALL)) return true;
            if (c.equals(JP_CODE) || c.contains("." + JP_CODE)) return true;
            if (c.equals(LASTEST_INCOME) || c.contains("." + LASTEST_INCOME)) return true;
            if (c.equals(LEVEL) || c.contains("." + LEVEL)) return true;
            if (c.equals(MOBILE) || c.contains("." + MOBILE)) return true;
            if (c.equals(NICKNAME) || c.contains("." + NICKNAME)) return true;
            if (c.equals(REALSTATUS) || c.contains("." + REALSTATUS)) return true;
            if (c.equals(SIGNLEVEL) || c.contains("." + SIGNLEVEL)) return true;
            if (c.equals(SIGNLEVEL_USER_VO) || c.contains("." + SIGNLEVEL_USER_VO)) return true;
            if (c.equals(USERMOBILE) || c.contains("." + USERMOBILE)) return true;
            if (c.equals(USERNAME) || c.contains("." + USERNAME)) return true;
            if (c.equals(TOKEN) || c.contains("." + TOKEN)) return true;
            if (c.equals(ABILITYDESC) || c.contains("." + ABILITYDESC)) return true;
            if (c.equals(VERIFICATION) || c.contains("." + VERIFICATION)) return true;
            if (c.equals(IDENTITY_ID) || c.contains("." + IDENTITY_ID)) return true;
            if (c.equals(IDENTITY_NAME) || c.contains("." + IDENTITY_NAME)) return true;
            if (c.equals(ABILITY_NUM) || c.contains("." + ABILITY_NUM)) return true;
            if (c.equals(PROPORTION) || c.contains("." + PROPORTION)) return true;
            if (c.equals(PAYTYPE) || c.contains("." + PAYTYPE)) return true;
            // NAME is checked as ".name", which "x.nickname" does not contain, so nickname
            // projections are caught only by the NICKNAME check above.
            if (c.equals(NAME) || c.contains("." + NAME)) return true;
            if (c.equals(SIGN_STAGE) || c.contains("." + SIGN_STAGE)) return true;
            if (c.equals(SUMMARY) || c.contains("." + SUMMARY)) return true;
            if (c.equals(FACE_STAGE) || c.contains("." + FACE_STAGE)) return true;
            if (c.equals(NICKNAME_STAGE) || c.contains("." + NICKNAME_STAGE)) return true;
            if (c.equals(SUMMARY_STAGE) || c.contains("." + SUMMARY_STAGE)) return true;
            if (c.equals(FACE_LATEST) || c.contains("." + FACE_LATEST)) return true;
            if (c.equals(NICKNAME_LATEST) || c.contains("." + NICKNAME_LATEST)) return true;
            if (c.equals(SUMMARY_LATEST) || c.contains("." + SUMMARY_LATEST)) return true;
            if (c.equals(IDENTITY_TYPE) || c.contains("." + IDENTITY_TYPE)) return true;
            if (c.equals(SUPER_NUMBER) || c.contains("." + SUPER_NUMBER)) return true;
            if (c.equals(SUPER_NUMBER_END) || c.contains("." + SUPER_NUMBER_END)) return true;
            if (c.equals(USER_SEX) || c.contains("." + USER_SEX)) return true;
            if (c.equals(USER_EMAIL) || c.contains("." + USER_EMAIL)) return true;
        }
        // _ID is never checked, so a projection of just {"_id"} returns false.
        return false;
    }

    /**
     * Builds "<CONTENT_URI_BASE>/user_info". Calling it again reassigns CONTENT_URI from whatever
     * the base holds at that time.
     */
    public static void init() {
        CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }
}
