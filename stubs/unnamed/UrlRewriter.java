// Stand-in for the app's URL rewrite rule that ApiInterceptor kind 5 (the image client's interceptor) applies;
// the rule itself is not in the tree, so no URL is rewritten (every request goes out as asked).
package unnamed;

public final class UrlRewriter {
    private UrlRewriter() {
    }

    /** The URL to fetch instead of url; here always url itself. */
    public static String rewrite(String url) {
        return url;
    }
}
