/*
 * On subscribe, hands the observer a TimeoutReference as its disposable and schedules that same
 * object to run once after delay seconds. For example, a delay of 3 runs it about three seconds
 * after subscribe.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class TimeoutObservable2 extends BookListMapper {
  public final long delay;
  public final Scheduler scheduler;

  @Override
  public final void subscribeActual(DownstreamObserver observer) {
    TimeoutReference parent = new TimeoutReference(observer);
    observer.onSubscribe(parent);

    Disposable scheduled = this.scheduler.scheduleDirect(parent, delay, TimeUnit.SECONDS);
    // Stores the scheduled task in parent unless parent already holds something. If parent was
    // disposed first, the task is cancelled; any other value already present leaves the task
    // running.
    while (!parent.compareAndSet(null, scheduled)) {
      if (parent.get() == null) {
        continue;
      } else {
        if (parent.get() == DisposableHelper.DISPOSED) {
          scheduled.dispose();
        }
        return;
      }
    }
  }

  public TimeoutObservable2(long delay, Scheduler scheduler) {
    this.delay = delay;
    this.scheduler = scheduler;
  }

}
