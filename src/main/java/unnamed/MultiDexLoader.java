// Stands for androidx.multidex.MultiDex, which no served library holds; minSdk 24 VMs load every dex natively.
package unnamed;

import android.content.Context;

import java.io.File;

public final class MultiDexLoader {
    /** True when the VM loads secondary dex files itself (ART, java.vm.version 2.1 and later). */
    public static final boolean vmCapable = isVmCapable(System.getProperty("java.vm.version"));

    private MultiDexLoader() {
    }

    static boolean isVmCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("\\D.*", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Legacy secondary-dex install; never needed on the VMs this app supports. */
    public static void install(Context context, File sourceApk, File dataDir) {
    }
}
