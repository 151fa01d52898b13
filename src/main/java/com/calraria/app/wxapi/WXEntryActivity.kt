/*
 * Exposes WXCallbackActivity in this package without adding behavior.
 */
package com.calraria.app.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
