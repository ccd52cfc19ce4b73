package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The read-state upload gate that logout and the foreground changes wait on; its drains run on the io scheduler (its handler is never read). */
public final class AppSignalHolder {
    public static SignalGate coordinator = new SignalGate(null, Schedulers.io());
}
