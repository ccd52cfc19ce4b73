package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The app's read-state upload gate: the foreground tracker and the logout ask it for a drain, which runs on the io scheduler. */
public final class AppSignalHolder {
    public static SignalGate coordinator = new SignalGate(TypedHandler.DEFAULT_KIND, Schedulers.io());
}
