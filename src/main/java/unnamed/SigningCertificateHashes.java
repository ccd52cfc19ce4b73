/*
 * Exposes a fixed set holding one colon-separated hexadecimal string, built once when the class is
 * initialized.
 */
package unnamed;


import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Collections;

public abstract class SigningCertificateHashes {
    public static final Set KNOWN_HASHES;

    static {
        Set set = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"0F:A0:5C:50:15:5B:9A:02:32:54:47:71:F9:ED:C1:C3:24:89:B3:73:6D:28:93:F0:55:68:36:8A:B2:10:8C:DC"})));
        Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"1B:14:8E:D6:0E:C5:02:02:C1:3B:4C:82:8F:55:D1:FF:40:17:C1:7F:F1:A9:F2:03:5F:89:36:87:D4:AB:9D:05"})));
        // Adding to or removing from KNOWN_HASHES throws UnsupportedOperationException, because it
        // is unmodifiable.
        KNOWN_HASHES = set;
    }
}
