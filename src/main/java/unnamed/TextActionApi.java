// Reads the signing-certificate fingerprints of an installed package.
package unnamed;

import android.content.pm.PackageManager;
import java.util.ArrayList;

public interface TextActionApi {
    ArrayList<Object> getSigningCertificates(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
