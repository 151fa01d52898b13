/*
 * Decides whether an in-app route URL requires login before navigating, by comparing it against
 * fixed route prefixes.
 */
package com.telnoren.platform.utils;

/**
 * 跳转页面登录限制
 */

public class RouterLimiteUtils {

    /**
     * Every route under me needs login except feedback, as do the pay and contact routes.
     */
    public static boolean isLoginLimite(String url) {
        return url.startsWith("zbj://telnoren.com/pay")
                || url.startsWith("zbj://telnoren.com/message/contact")
                || url.startsWith("zbj://telnoren.com/me/order/order")
                || (url.startsWith("zbj://telnoren.com/me")
                && !url.startsWith("zbj://telnoren.com/me/feedback"));
    }
}
