/*
 * Declares an empty singleton object with no properties or functions.
 */
package com.calraria.app.utils

object FontUtils {
}
