/*
 * Provides MD5 hex digests of strings and files, and AES decryption of Base64 text. Each method
 * catches failures and returns a fallback value instead of throwing. The string and byte-array
 * helpers pad each byte to two lowercase hex digits. The file variant streams content in 8 KB
 * chunks and left-pads a BigInteger rendering to 32 characters.
 */
package com.calraria.architecture.utils

import android.os.Build
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 用于MD5摘要/AES解密
 */
object SecurityUtils {

    fun md5(msg: String): String {
        try {
            val m = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8, so non-ASCII text hashes its UTF-8 bytes.
            val bytes = msg.toByteArray()
            val mBytes = m.digest(bytes)
            val buffer = StringBuffer()

            for (byte in mBytes) {
                // Masking with 0xff maps signed bytes to 0..255: byte -1 becomes "ff", while byte
                // 10 becomes "a" and is padded to "0a".
                var number = Integer.toHexString(byte.toInt() and 0xff)

                if (number.length < 2) {
                    number = "0$number"
                }
                buffer.append(number)
            }

            return buffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun md5(file: File?): String {
        try {
            // A null, missing or directory argument returns an empty string.
            if (file != null && file.isFile && file.exists()) {
                val outputStream = ByteArrayOutputStream()
                val stream = FileInputStream(file)
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val buffer = ByteArray(8192)
                    var len: Int

                    while (true) {
                        len = stream.read(buffer)
                        if (len == -1) {
                            break
                        }
                        // Only the len bytes just read are hashed, since the final chunk is
                        // usually shorter than the buffer.
                        digest.update(buffer, 0, len)
                    }

                    // Signum 1 keeps the value positive, but toString(16) drops leading zeros. A
                    // digest starting with byte 0x0a prints 31 characters, and the loop below
                    // restores the zero.
                    var md5 = BigInteger(1, digest.digest()).toString(16)

                    if (!TextUtils.isEmpty(md5)) {
                        while (md5.length < 32) {
                            md5 = "0$md5"
                        }
                    }

                    return md5

                } finally {
                    try {
                        outputStream.close()
                        stream.close()
                    } catch (e: Exception) {
                    }
                }
            }
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Applies the same per-byte padding to an already computed digest; an empty array gives an
     * empty string.
     */
    fun md5ToString(md5Bytes: ByteArray): String {
        val hexValue = StringBuffer()

        for (i in md5Bytes.indices) {
            val value = md5Bytes[i].toInt() and  0xff
            if (value < 16) {
                hexValue.append("0")
            }
            hexValue.append(Integer.toHexString(value))
        }
        return hexValue.toString()
    }


    fun decryptAES(source: String, key: String): String {
        try {
            val bytes = key.toByteArray()
            // Key bytes are used raw, so init succeeds only for 16, 24 or 32 byte keys; otherwise
            // the source comes back unchanged.
            val keySpec = SecretKeySpec(bytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")

            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            // Both branches do standard Base64 decoding; flag 0 is Android's default mode.
            val byteArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cipher.doFinal(java.util.Base64.getDecoder().decode(source))
            } else {
                cipher.doFinal(android.util.Base64.decode(source, 0))
            }

            return String(byteArray)
        } catch (e: Exception) {
            // Bad Base64, a wrong key or bad padding all return the input unchanged.
            return source
        }
    }
}
