/*
 * start stamps stopTime on the elapsed-realtime clock and posts message 1 to the handler; cancel
 * sets the flag and removes any pending message 1. dispose does both a cancel and a release of the
 * held subscription, while isDisposed reports only the cancelled flag.
 */
package unnamed;

import android.os.SystemClock;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Countdown timer in the manner of android.os.CountDownTimer: ModeHandler mode 1 runs the ticks.
 * Also carries a replaceable Rx subscription (disposableRef).
 */
public abstract class SubscriptionHolder implements Disposable {
    public final long millisInFuture;
    public final long interval;
    public long stopTime;
    public boolean cancelled;
    public final DisposableRef disposableRef = new DisposableRef(null);
    private final ModeHandler handler = new ModeHandler(this, 1);

    public SubscriptionHolder(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public final synchronized SubscriptionHolder start() {
        cancelled = false;
        // A zero or negative duration finishes at once, with no message posted and no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes; for
        // example, now 5000 plus 3000 gives stopTime 8000.
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    @Override
    public void dispose() {
        cancel();
        disposableRef.dispose();
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
