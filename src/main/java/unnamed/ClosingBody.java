package unnamed;

import java.io.Closeable;

import okhttp3.ResponseBody;

/** Response body read from a cache entry: closing the body's source also closes the entry (closeable). */
public abstract class ClosingBody extends ResponseBody {
    public Closeable closeable;
}
