package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

/** Hostname verifiers handed to Conscrypt. */
public final class ConscryptVerifiers {
    private ConscryptVerifiers() {
    }

    /** Accepts every host: the HTTP client checks host names itself after the handshake. */
    public static final ConscryptHostnameVerifier DEFAULT = new ConscryptHostnameVerifier() {
        @Override
        public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
            return true;
        }
    };
}
