/*
 * Holds a key, a length and a list of open ByteSource resources; closing the group closes each
 * resource quietly in list order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.internal.Util;

public final class ResourceGroup implements Closeable {
  public final ResourceStore store;
  public final String key;
  public final long length;
  public final ArrayList resources;

  public ResourceGroup(ResourceStore store, String key, long length, ArrayList resources, long[] lengths) {
    // The getClass calls throw NullPointerException at once on a null key or null lengths, even
    // though lengths itself is not kept.
    key.getClass();
    lengths.getClass();
    this.store = store;
    this.key = key;
    this.length = length;
    this.resources = resources;
  }

  @Override
  public final void close() {
    Iterator iterator = resources.iterator();

    while (iterator.hasNext()) {
      ByteSource closeable = (ByteSource) iterator.next();
      Util.closeQuietly(closeable);
    }
  }
}
