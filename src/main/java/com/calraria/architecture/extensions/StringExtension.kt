package com.calraria.architecture.extensions

import com.calraria.architecture.utils.SecurityUtils
import java.io.File
import java.net.URLEncoder

/**
 * description : 字符串扩展
 */

/**
 * This text decrypted with the AES key (see SecurityUtils.decryptAES).
 */
fun String.decryptAES(key: String): String = SecurityUtils.decryptAES(this, key)

/**
 * value encoded for a URL, in UTF-8.
 */
fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

/**
 * The file at this path.
 */
fun String.file(): File = File(this)

/**
 * The MD5 digest of text, as lower-case hex (see SecurityUtils.md5).
 */
fun md5(text: String): String = SecurityUtils.md5(text)
