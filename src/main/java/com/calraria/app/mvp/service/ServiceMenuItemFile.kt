/*
 * Value type for one catalog file, equal to another when fileName matches.
 */
package com.calraria.app.mvp.service

data class ServiceMenuItemFile(val fileName: String)
