/*
 * Saves a push on/off flag for each type in the private "push_config" preferences under the key
 * push_type_N; reads return true when no value is stored.
 */
package com.calraria.app.mvp.setting

import android.content.Context

object PushUtils {
	fun setPushConfig(context: Context, pushType: Int, flag: Boolean) {
		context.getSharedPreferences("push_config", Context.MODE_PRIVATE)
			.edit()
			.putBoolean("push_type_$pushType", flag)
			.commit()
	}

	fun isPushConfig(context: Context, pushType: Int): Boolean {
		return context.getSharedPreferences("push_config", Context.MODE_PRIVATE)
			.getBoolean("push_type_${pushType}", true)
	}
}
