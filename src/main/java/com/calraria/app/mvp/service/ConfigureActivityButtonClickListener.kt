package com.calraria.app.mvp.service

import android.view.View

// 配置活动点击
private val ConfigureActivityButtonClickListener = View.OnClickListener { }
