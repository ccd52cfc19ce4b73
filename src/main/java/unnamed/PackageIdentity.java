package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A package name with its signing-certificate fingerprints, serialized as a token (package name,
 * fingerprint count, then each fingerprint's length and bytes, fingerprints in sorted order), as
 * androidx.browser's trusted-web-activity token contents (package-private there).
 */
public final class PackageIdentity {
    public final byte[] contents;

    private PackageIdentity(byte[] contents) {
        this.contents = contents;
    }

    public static PackageIdentity create(String packageName, List<byte[]> fingerprints) throws IOException {
        List<byte[]> sorted = new ArrayList<>(fingerprints);
        Collections.sort(sorted, (a, b) -> {
            if (a.length != b.length) {
                return a.length - b.length;
            }
            for (int i = 0; i < a.length; i++) {
                if (a[i] != b[i]) {
                    return a[i] - b[i];
                }
            }
            return 0;
        });
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(packageName);
        out.writeInt(sorted.size());
        for (byte[] fingerprint : sorted) {
            out.writeInt(fingerprint.length);
            out.write(fingerprint);
        }
        out.flush();
        return new PackageIdentity(bytes.toByteArray());
    }

    public byte[] serialize() {
        return contents.clone();
    }
}
