// Stand-in written for CaseDispatchFunction1: UrlMatching
package unnamed;

public final class UrlMatching {
    private UrlMatching() {}
    /** True when url has the target's scheme, host and path. */
    public static boolean matches(String url, String target) {
        if (url == null || target == null) return false;
        android.net.Uri a = android.net.Uri.parse(url);
        android.net.Uri b = android.net.Uri.parse(target);
        return java.util.Objects.equals(a.getScheme(), b.getScheme()) && java.util.Objects.equals(a.getHost(), b.getHost()) && java.util.Objects.equals(a.getPath(), b.getPath());
    }
}
