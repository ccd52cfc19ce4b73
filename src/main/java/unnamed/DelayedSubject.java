// Debounce observer a DelayedEmitter belongs to (RxJava debounce-timed observer role): the index of the latest value
// and the downstream observer; an emitter delivers its value only while its version is still the latest index.
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public abstract class DelayedSubject {
    public volatile long index;
    public Observer downstream;
}
