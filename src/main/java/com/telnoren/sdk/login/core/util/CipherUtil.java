/*
 * Turns a named value into Base64 AES text and back; the key is the first 16 bytes of SHA-256 over
 * a 32-byte install secret and then the name, so decrypt needs the same files path and name as
 * encrypt.
 */
package com.telnoren.sdk.login.core.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values that SessionStore keeps. The key comes from a random secret kept in the
 * app's files folder and from the value's name, so each stored field has its own key. Empty
 * values stay empty; a value that cannot be decrypted reads as empty.
 */
public class CipherUtil {
    private static final String SECRET_FILE = "login_sdk.key";

    public static String encrypt(String filesPath, String data, String name) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(filesPath, name));
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, from the cipher or the key file, also yields an empty string, so a
            // caller cannot tell it from empty input.
            return "";
        }
    }

    public static String decrypt(String filesPath, String data, String name) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(filesPath, name));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Example: the names userId and sessionId feed different bytes after the same secret, so their
     * digests and keys differ.
     */
    private static SecretKeySpec key(String filesPath, String name) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(secret(filesPath));
        sha.update(name.getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(sha.digest(), 16), "AES");
    }

    /** The install's secret, made on first use. */
    private static synchronized byte[] secret(String filesPath) throws IOException {
        File file = new File(filesPath, SECRET_FILE);
        // A missing file has length 0 and any size other than 32 is treated the same, so a new
        // secret replaces it and values stored under the old one no longer decrypt to their text.
        if (file.length() == 32) {
            byte[] bytes = new byte[32];
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                // One read may return fewer bytes than asked, so it loops until all 32 are in;
                // reaching the end of the file first throws.
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        throw new IOException("short key file");
                    }
                    read += n;
                }
            }
            return bytes;
        }
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return bytes;
    }
}
