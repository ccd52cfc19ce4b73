/*
 * Combines RxJava's QueueFuseable and Disposable interfaces without adding methods.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.operators.QueueFuseable;

public interface CompositeListener extends QueueFuseable, Disposable {
}
