/*
 * Defines the parameter key strings that screens use to pass values to each other, such as URLs,
 * post, plan, paper, service, coupon and order details, and user fields. Every value repeats its
 * member name exactly, so each key is unique as long as the member names are unique. The sender
 * and the receiver both refer to these members instead of literals, which keeps the two sides in
 * step.
 */
package com.calraria.app.constants

object Keys
{
    // A duplicate string here would make two parameters overwrite each other when they are put
    // into the same container, so a new entry needs a value that is not already used.
    const val PARAM_URL = "PARAM_URL"
    const val PARAM_CONTENT = "PARAM_CONTENT"
    const val PARAM_TAG_IDS = "PARAM_TAG_IDS"
    const val PARAM_POST_TYPE = "PARAM_POST_TYPE"
    const val PARAM_POST_ID = "PARAM_POST_ID"
    const val PARAM_BLOCKS = "PARAM_BLOCKS"
    const val PARAM_POLL_OPTIONS = "PARAM_POLL_OPTIONS"
    const val PARAM_VOTE_MAX_CHOICE = "PARAM_VOTE_MAX_CHOICE"
    const val PARAM_AUTHOR_NAME = "PARAM_AUTHOR_NAME"
    const val PARAM_AUTHOR_AVATAR = "PARAM_AUTHOR_AVATAR"
    const val PARAM_SHOWTITLEBAR = "PARAM_SHOWTITLEBAR"
    const val PARAM_THUMB = "PARAM_THUMB"
    const val PARAM_TITLE = "PARAM_TITLE"
    const val PARAM_KEYWORD = "PARAM_KEYWORD"
    const val PARAM_POST_ITEM = "PARAM_POST_ITEM"
    const val PARAM_PUBLISH_TIME = "PARAM_PUBLISH_TIME"
    const val PARAM_PLAN_ID = "PARAM_PLAN_ID"
    const val PARAM_IS_PLAN_FINISHED = "PARAM_IS_PLAN_FINISHED"
    const val PARAM_PAPER_ID = "PARAM_PAPER_ID"
    const val PARAM_STAND = "PARAM_STAND"
    const val PARAM_REPLY_ID = "PARAM_REPLY_ID"
    const val PARAM_SEARCH_TYPE = "PARAM_SEARCH_TYPE"
    const val PARAM_PROBLEMS = "PARAM_PROBLEMS"
    const val PARAM_ERROR_COUNT = "PARAM_ERROR_COUNT"
    const val PARAM_CORRECT_COUNT = "PARAM_CORRECT_COUNT"
    const val PARAM_IS_RANDOM = "PARAM_IS_RANDOM"
    const val PARAM_IS_QUIZ_CONTINUE = "PARAM_IS_QUIZ_CONTINUE"
    const val PARAM_EXAM_TYPE = "PARAM_EXAM_TYPE"
    const val PARAM_SERVICE_ID = "PARAM_SERVICE_ID"
    const val PARAM_COUPON_ID = "PARAM_COUPON_ID"
    const val PARAM_SERVICE_TYPE = "PARAM_SERVICE_TYPE"
    const val PARAM_SERVICE_NAME = "PARAM_SERVICE_NAME"
    const val PARAM_COUPON_NAME = "PARAM_COUPON_NAME"
    const val PARAM_SERVICE_AREA = "PARAM_SERVICE_AREA"
    const val PARAM_SERVICE_PRICE = "PARAM_SERVICE_PRICE"
    const val PARAM_SERVICE_TITLE = "PARAM_SERVICE_TITLE"
    const val PARAM_SERVICE_MODE = "PARAM_SERVICE_MODE"
    const val PARAM_IS_RADIO = "PARAM_IS_RADIO"
    const val PARAM_LIKE_COUNT = "PARAM_LIKE_COUNT"
    // The order-related keys from here down are often passed together, so each needs its own
    // distinct string for all of them to survive in one container.
    const val PARAM_ORDER_ID = "PARAM_ORDER_ID"
    const val PARAM_BLOCK_ID = "PARAM_BLOCK_ID"
    const val PARAM_BLOCK_SELECTED = "PARAM_BLOCK_SELECTED"
    const val PARAM_SELECT_BLOCK = "PARAM_SELECT_BLOCK"
    const val PARAM_SELECT_COLUMN = "PARAM_SELECT_COLUMN"
    const val PARAM_MAIN_ANCHOR = "PARAM_MAIN_ANCHOR"
    const val PARAM_PROBLEM_ID = "PARAM_PROBLEM_ID"
    const val PARAM_USER_NAME = "PARAM_USER_NAME"
    const val PARAM_USER_PHONE = "PARAM_USER_PHONE"
    const val PARAM_ORDER_REG_TYPE = "PARAM_ORDER_REG_TYPE"
    const val PARAM_ORDER_REG_ID = "PARAM_ORDER_REG_ID"
    const val PARAM_ORDER_INVOCE_ID = "PARAM_ORDER_INVOCE_ID"
    const val PARAM_ORDER_BODY = "PARAM_ORDER_BODY"
    const val PARAM_ORDER_PHOTO_NAME = "PARAM_ORDER_PHOTO_NAME"
    const val PARAM_ORDER_PHOTO_URL = "PARAM_ORDER_PHOTO_URL"
    const val PARAM_ORDER_PHONE = "PARAM_ORDER_PHONE"
    const val PARAM_IS_APPROVED = "PARAM_IS_APPROVED" // 之前是否被审核过了
    // Changing a string here only breaks data that was saved with the old string; callers that use
    // the member pick up the new value automatically.
    const val PARAM_REFORM = "PARAM_REFORM"
    const val PARAM_PLAN = "PARAM_PLAN"
    const val PARAM_USER_ID = "PARAM_USER_ID"
    const val PARAM_AUTOJUMP2ORDER = "PARAM_AUTOJUMP2ORDER"
    const val PARAM_ISPACKAGEORDER = "PARAM_ISPACKAGEORDER"
}
