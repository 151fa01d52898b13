// Stand-in server (see StandInServer): encrypts the ids it sends (siboUid) the way the app decrypts
// them (SecurityUtils.decryptAES: AES/ECB/PKCS5Padding, Base64), with the app's own key, the
// setting aes_key of src/main/res/values/settings.xml (or the system property sibo.aes_key); and
// the MD5 digests it hands out.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private static String key;

    private Crypto() {
    }

    /** The app's AES key. */
    public static synchronized String key() {
        if (key == null) {
            key = System.getProperty("sibo.aes_key");
            if (key == null) {
                key = setting("aes_key");
            }
        }
        return key;
    }

    /** A string setting of the app's res/values/settings.xml, or null. */
    public static String setting(String name) {
        Path file = Paths.get("src/main/res/values/settings.xml");
        try {
            String xml = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string name=\"" + Pattern.quote(name) + "\"[^>]*>([^<]*)</string>").matcher(xml);
            return m.find() ? m.group(1).trim() : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 digest of bytes as lower-case hex (the app's md5Code of a file). */
    public static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
