// SHA-256 fingerprint of a signing certificate; null when the digest is not available.
package unnamed;

import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OperatorFactory {
    private OperatorFactory() {
    }

    public static byte[] signatureHash(Signature signature) {
        try {
            return MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
