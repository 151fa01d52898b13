/*
 * Declares an empty singleton object that holds no members.
 */
package com.calraria.app.mvp.mine.coupon.dialog

object DialogUtils
{
}
