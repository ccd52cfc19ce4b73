package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
  public final AtomicReference pending;
  public final MutexLock mutex;

  /**
   * pending starts empty (null), and each holder gets its own mutex.
   */
  public ReferenceHolder() {
    AtomicReference atomicReference = new AtomicReference(null);
    this.pending = atomicReference;
    this.mutex = new MutexLock();
  }
}
