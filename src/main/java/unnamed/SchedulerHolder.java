/*
 * Holds one RxJava computation scheduler, created when the class is initialized.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler scheduler = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
}
