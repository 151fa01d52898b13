/*
 * Provides a File MD5 extension that delegates to SecurityUtils.md5.
 */
package com.calraria.architecture.extensions

import com.calraria.architecture.utils.SecurityUtils
import java.io.File

fun File.md5(): String {
    return SecurityUtils.md5(this)
}
