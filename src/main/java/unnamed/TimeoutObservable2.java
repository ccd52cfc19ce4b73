package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TimeoutObservable2 extends BookListMapper {
  public final long delay;
  public final SchedulerMain scheduler;

  @Override
  public final void subscribeActual(DownstreamObserver observer) {
    TimeoutReference parent = new TimeoutReference(observer);
    // Downstream gets the reference before the task is scheduled, so it can dispose early.
    observer.onSubscribe(parent);

    // delay is counted in seconds.
    Disposable scheduled = this.scheduler.schedule(parent, delay, TimeUnit.SECONDS);
    // Stores the task only in an empty slot. If downstream disposed first, the task is cancelled
    // so it never runs.
    while (!parent.compareAndSet(null, scheduled)) {
      if (parent.get() == null) {
        continue;
      } else {
        if (parent.get() == b82.DISPOSED) {
          scheduled.dispose();
        }
        return;
      }
    }
  }

  public TimeoutObservable2(long delay, SchedulerMain scheduler) {
    this.delay = delay;
    this.scheduler = scheduler;
  }

}
