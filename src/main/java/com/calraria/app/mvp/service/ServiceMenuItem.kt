/*
 * Data holder for one catalog entry: name, publish time and its files.
 */
package com.calraria.app.mvp.service

data class ServiceMenuItem(val catalogName: String = "", val publishTime: Long = 0, val catalogFileList: List<ServiceMenuItemFile>)
