/*
 * A settings screen with nine checkboxes, one for each push type numbered 1 to 9, each tied to a
 * stored flag through PushUtils. On creation the screen attaches the click listeners and sets
 * every box from the stored flags. A click saves the clicked box's new state, then reloads all
 * boxes from storage, so the screen shows what was saved. Types never saved read as enabled.
 */
package com.calraria.app.mvp.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import com.calraria.app.R
import com.calraria.app.dto.UserDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.domin.entity.setting.Setting

class PushActivity : MVPBaseActivity<Setting, SettingContract.SettingView, SettingPresenter>(), SettingContract.SettingView {
	override fun getLayoutId(): Int = R.layout.activity_setting_push

	/**
	 * The listeners are attached first, then the stored state is loaded; assigning isChecked does
	 * not fire click listeners, so loading never writes back.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initView()
		initConfig()
	}

	private fun initView() {
		findViewById<ImageView>(R.id.activity_setting_push_back).setOnClickListener {
			finish()
		}
		// The number passed must match the number in the checkbox id, because setPushConfig uses
		// it to find the box and as the storage key.
		findViewById<CheckBox>(R.id.activity_setting_push_type_1_ck).setOnClickListener {
			setPushConfig(1)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_2_ck).setOnClickListener {
			setPushConfig(2)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_3_ck).setOnClickListener {
			setPushConfig(3)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_4_ck).setOnClickListener {
			setPushConfig(4)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_5_ck).setOnClickListener {
			setPushConfig(5)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_6_ck).setOnClickListener {
			setPushConfig(6)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_7_ck).setOnClickListener {
			setPushConfig(7)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_8_ck).setOnClickListener {
			setPushConfig(8)
		}
		findViewById<CheckBox>(R.id.activity_setting_push_type_9_ck).setOnClickListener {
			setPushConfig(9)
		}
	}

	/**
	 * Each flag is read with a default of true, so a type that was never saved shows as checked.
	 */
	private fun initConfig() {
		val context: Context = this
		findViewById<CheckBox>(R.id.activity_setting_push_type_1_ck).isChecked =
			PushUtils.isPushConfig(context, 1)
		findViewById<CheckBox>(R.id.activity_setting_push_type_2_ck).isChecked =
			PushUtils.isPushConfig(context, 2)
		findViewById<CheckBox>(R.id.activity_setting_push_type_3_ck).isChecked =
			PushUtils.isPushConfig(context, 3)
		findViewById<CheckBox>(R.id.activity_setting_push_type_4_ck).isChecked =
			PushUtils.isPushConfig(context, 4)
		findViewById<CheckBox>(R.id.activity_setting_push_type_5_ck).isChecked =
			PushUtils.isPushConfig(context, 5)
		findViewById<CheckBox>(R.id.activity_setting_push_type_6_ck).isChecked =
			PushUtils.isPushConfig(context, 6)
		findViewById<CheckBox>(R.id.activity_setting_push_type_7_ck).isChecked =
			PushUtils.isPushConfig(context, 7)
		findViewById<CheckBox>(R.id.activity_setting_push_type_8_ck).isChecked =
			PushUtils.isPushConfig(context, 8)
		findViewById<CheckBox>(R.id.activity_setting_push_type_9_ck).isChecked =
			PushUtils.isPushConfig(context, 9)
	}

	private fun setPushConfig(pushType: Int) {
		val context: Context = this
		// A click listener runs after the CheckBox has toggled, so isChecked here is the new state
		// the user chose; types outside 1..9 store false.
		val isChecked = when (pushType) {
			1 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_1_ck).isChecked
			}
			2 -> {

				findViewById<CheckBox>(R.id.activity_setting_push_type_2_ck).isChecked
			}
			3 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_3_ck).isChecked
			}
			4 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_4_ck).isChecked
			}
			5 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_5_ck).isChecked
			}
			6 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_6_ck).isChecked
			}
			7 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_7_ck).isChecked
			}
			8 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_8_ck).isChecked
			}
			9 -> {
				findViewById<CheckBox>(R.id.activity_setting_push_type_9_ck).isChecked
			}
			else -> {
				false
			}
		}
		// The write is a synchronous commit, so the initConfig call that follows reads back the
		// value just stored.
		PushUtils.setPushConfig(context, pushType, isChecked)
		initConfig()
	}

	companion object {
		/**
		 * Launches the screen with a plain explicit Intent and no extras; the screen needs no
		 * arguments because it loads everything from the stored flags.
		 */
		fun open(context: Context) {
			context.startActivity(Intent(context, PushActivity::class.java))
		}
	}

	override fun toLogin() {
		TODO("Not yet implemented")
	}

	override fun updateNickSuccess(success: Boolean) {
		TODO("Not yet implemented")
	}

	override fun loadUserInfo(user: UserDto) {
		TODO("Not yet implemented")
	}

}
