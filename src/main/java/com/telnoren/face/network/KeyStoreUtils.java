/*
 * Builds an in-memory KeyStore holding one X.509 certificate read from a raw resource, chosen by
 * Config.ENV and an index, for HttpManager's TLS trust managers. Certificate, keystore, algorithm
 * and IO errors are printed and leave the result null. The input stream is always closed, whatever
 * the outcome.
 */
package com.telnoren.face.network;

import android.content.Context;

import com.telnoren.face.R;
import com.telnoren.face.config.Config;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class KeyStoreUtils {

    /**
     * In release, count 1 selects face_official_env and every other value selects the v2
     * certificate. The test environment uses face_test_env and ignores count.
     */
    public static KeyStore getKeyStore(Context context, int count) {
        InputStream input = null;
        KeyStore keyStore = null;
        try {
            int raw = 0;
            switch (Config.ENV) {
                case ENV_RELEASE:
                    if (count == 0) {
                        raw = R.raw.face_official_v2_env;
                    } else if (count == 1) {
                        raw = R.raw.face_official_env;
                    } else {
                        raw = R.raw.face_official_v2_env;
                    }
                    break;
                case ENV_TEST:
                    raw = R.raw.face_test_env;
                    break;
            }

            input = context.getResources().openRawResource(raw);
            if (input != null) {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                X509Certificate cer = (X509Certificate) certificateFactory.generateCertificate(input);
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty keystore, which setCertificateEntry requires.
                // The certificate is stored under the alias "trust".
                keyStore.load(null, null);
                keyStore.setCertificateEntry("trust", cer);
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        // When null is returned and passed to TrustManagerFactory.init, the factory falls back to
        // the platform's default trust store.
        return keyStore;
    }
}
