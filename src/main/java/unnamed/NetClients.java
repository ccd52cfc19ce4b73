package unnamed;

import okhttp3.OkHttpClient;

/** The shared OkHttp client for book file downloads (BookToLocalCallback), held as SharedHolder.target. */
public final class NetClients {
    public static final SharedHolder client = new SharedHolder(new OkHttpClient(), 0);

    private NetClients() {
    }
}
