package unnamed;

import java.util.ArrayList;

/** A Google Play services client; requests lists the ConnectionRequests still waiting on it. */
public class GmsServiceClient {
    public final ArrayList requests = new ArrayList();
}
