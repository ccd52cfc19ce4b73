package unnamed;

/** Whether the Conscrypt on the class path is a version the TLS platform supports (OkHttp's own check). */
public final class ConscryptVersionCheck {
    private ConscryptVersionCheck() {
    }

    public static boolean isSupportedVersion() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
    }
}
