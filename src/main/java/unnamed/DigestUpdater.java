package unnamed;

import java.security.MessageDigest;

/**
 * Used to update a digest.
 */
public interface DigestUpdater {
    /**
     * @param key    key bytes
     * @param object data to update the digest with
     * @param digest digest to update
     */
    void updateDigest(byte[] key, Object object, MessageDigest digest);
}
