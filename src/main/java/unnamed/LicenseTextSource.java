/*
 * As a Callable, it reads one named asset and returns its text, which lets an executor run the
 * read off the calling thread. The whole file is buffered in memory before decoding.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Reads one asset file of the app as UTF-8 text (LicenseActivity.loadText). */
public final class LicenseTextSource implements Callable<String> {
    public final String assetFileName;
    public final Context context;

    public LicenseTextSource(String assetFileName, Context context) {
        this.assetFileName = assetFileName;
        this.context = context;
    }

    @Override
    public String call() throws Exception {
        // try-with-resources closes the asset stream even when reading fails; a missing asset
        // makes open throw, and call passes that on.
        try (InputStream in = context.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character from being split across
            // two 8192-byte chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
