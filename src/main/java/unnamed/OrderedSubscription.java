/*
 * Wraps a TransactionBase callback and orders wrappers by sequenceNumber, so they can sit in the
 * registry's ConcurrentSkipListSet. Success and failure go to the delegate first, then to the
 * registry's optional listener. After that the handle is cleared and the wrapper removes itself
 * from the set. Progress reaches only the delegate.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ConcurrentSkipListSet;
import okhttp3.internal.connection.RealCall;

public final class OrderedSubscription extends TransactionBase implements Comparable {
   public final TransactionBase delegate;
   public RealCall handle;
   public final int sequenceNumber;
   public final AppEventsLogger registry;

   public OrderedSubscription(AppEventsLogger registry, TransactionBase delegate, int sequenceNumber) {
      super();
      this.registry = registry;
      this.delegate = delegate;
      this.sequenceNumber = sequenceNumber;
   }

   @Override
   public final void onSuccess(String domain, String key) {
      this.delegate.onSuccess(domain, key);
      AppEventsLogger registry = this.registry;
      RegistryListener listener = (RegistryListener) registry.secondary;
      if (listener != null) {
         listener.onComplete(domain, key);
      }

      this.handle = null;
      ((ConcurrentSkipListSet) registry.primary).remove(this);
   }

   @Override
   public final void onFailure(String domain, String key, Serializable payload) {
      this.delegate.onFailure(domain, key, payload);
      AppEventsLogger registry = this.registry;
      RegistryListener listener = (RegistryListener) registry.secondary;
      if (listener != null) {
         listener.onError(domain, key, payload);
      }

      this.handle = null;
      ((ConcurrentSkipListSet) registry.primary).remove(this);
   }

   @Override
   public final void onProgress(long event, long parameter) {
      this.delegate.onProgress(event, parameter);
   }

   @Override
   public final int compareTo(Object other) {
      int otherSequence = ((OrderedSubscription) other).sequenceNumber;
      // Difference of sequence numbers: 3 against 5 gives -2, so lower numbers sort first.
      return this.sequenceNumber - otherSequence;
   }

   @Override
   public final boolean equals(Object other) {
      int otherSequence = ((OrderedSubscription) other).sequenceNumber;
      // Equality and the hash use only sequenceNumber, matching compareTo.
      return this.sequenceNumber == otherSequence;
   }

   @Override
   public final int hashCode() {
      return this.sequenceNumber;
   }
}
