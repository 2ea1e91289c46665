/*
 * Builds the two halves of a TLS setup from streams: key managers from a password-protected BKS
 * store, and trust managers from X.509 certificates. Each method returns null both for missing
 * input and for any failure. Callers therefore can't tell the two apart, and they fall back the
 * same way in both cases.
 */
package ssl;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Key and trust managers for the HTTP client's TLS context. A null result means "use the
 * platform's own" (no client key store, no pinned certificates).
 */
public final class SslHelper {
    private SslHelper() {
    }

    /** Key managers from a BKS key store, or null when none is given or it can't be read. */
    public static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        // Both are required; a store without a password is not attempted.
        if (bksFile == null || password == null) {
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            // The same password opens the store here and, below, unlocks the keys inside it.
            keyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, password.toCharArray());
            return factory.getKeyManagers();
        } catch (Exception e) {
            return null;
        }
    }

    /** Trust managers that trust only the given X.509 certificates, or null when there are none. */
    public static TrustManager[] prepareTrustManager(InputStream... certificates) {
        if (certificates == null || certificates.length == 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store that will hold only the given
            // certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // Aliases are "0", "1" and so on in argument order, so each certificate gets its
                // own entry.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }
}
