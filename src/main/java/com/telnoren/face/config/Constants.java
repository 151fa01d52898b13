/*
 * Holds shared integer codes and Chinese user-facing tip strings for the verification flow; the
 * layouts compare request codes, card sides and callback codes against these values.
 */
package com.telnoren.face.config;

public class Constants {

    /**
     * TARGET_NORMAL and TARGET_0 are both 0, so a comparison cannot tell them apart; IdCardLayout
     * uses TARGET_0 for the card front and TARGET_1 for the back.
     */
    public final static int TARGET_NORMAL = 0;
    public static final int TARGET_0 = 0;
    public static final int TARGET_1 = 1;
    public final static int STEP_MOBILE = 1;
    public final static int STEP_IDCARD = 2;
    public final static int STEP_LIVE = 3;
    public static final int STEP_SUCCESS = 4;
    /**
     * Request codes for startActivityForResult, checked in IdCardLayout.onActivityResult; results
     * are routed by equality, so they must differ from each other and from IdCardLayout's picker
     * codes 0x1234 and 0x1235.
     */
    public final static int INTO_IDCARDSCAN_PAGE = 100;
    public final static int INTO_BINDPHONE_PAGE = 200;
    public final static int PAGE_INTO_LIVENESS = 300;
    /**
     * Shown to the user as-is; FailedLayout falls back to TIPS_SYS_ERR when no failure message is
     * given.
     */
    public final static String TIPS_SYS_ERR = "系统繁忙，请稍后重试";
    public final static String TIPS_SESSION_INVALID = "系统超时，请重新认证";
    public final static String TIPS_FACE_VERIFY_INVALID = "连接失败，请检查网络";
    public final static String TIPS_SYS_NET_ERR = "网络异常，请稍后重试";
    public static final String TIPS_VERIFY_FAIL = "实名认证未通过";
    public static final String TIPS_VERIFY_SUCCESS = "恭喜！实名认证已通过！";
    public static final int RZ_NORMAL = 0;
    public static final int RZ_FAST = 10;
    public final static int APP_STEP_ID_CARD = 0;
    public final static int APP_STEP_ID_DETAIL = 1;
    public final static int APP_STEP_LIVE_BEFORE = 2;
    public final static int APP_STEP_LIVE_VERIFY = 3;
    /**
     * APP_STEP_PHONE is -1, while the other app steps run from 0 to 4.
     */
    public final static int APP_STEP_PHONE = -1;
    public final static int APP_STEP_SUCCESS = 4;
    public final static int SYSTEM_DIVICE = 3;

    /**
     * Each code_NNN equals its numeric suffix, from 0 to 20.
     */
    public final static int code_000 = 0;
    public final static int code_001 = 1;
    public final static int code_002 = 2;
    public final static int code_003 = 3;
    public final static int code_004 = 4;
    public final static int code_005 = 5;
    public final static int code_006 = 6;
    public final static int code_007 = 7;
    public final static int code_008 = 8;
    public final static int code_009 = 9;
    public final static int code_010 = 10;
    public final static int code_011 = 11;
    public final static int code_012 = 12;
    public final static int code_013 = 13;
    public final static int code_014 = 14;
    public final static int code_015 = 15;
    public final static int code_016 = 16;
    public final static int code_017 = 17;
    public final static int code_018 = 18;
    public final static int code_019 = 19;
    public final static int code_020 = 20;
}
