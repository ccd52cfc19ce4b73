/*
 * Holds an atomic reference that starts at null, alongside a coroutine mutex created unlocked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ReferenceHolder {
  public final AtomicReference pending;
  public final Mutex mutex;

  public ReferenceHolder() {
    AtomicReference atomicReference = new AtomicReference(null);
    this.pending = atomicReference;
    this.mutex = MutexKt.Mutex(false);
  }
}
