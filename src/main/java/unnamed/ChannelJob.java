/*
 * A coroutine job that is also a channel. Sending, receiving, select and iteration are forwarded
 * to the wrapped ChannelCore, while the job side ties cancellation and completion to that channel.
 * Cancelling closes the channel with the cancellation cause before the job cancels itself. A
 * normal completion passes the channel to EmptyValue.closeDefault, and a failure closes the
 * channel with the error, reporting it to the parent context only in the case described in
 * handleException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelJob extends CoroutineBase implements ChannelOwner, ChannelSink {
    public final ChannelCore delegate;

    public ChannelJob(CoroutineContext coroutineContext, ChannelCore channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final Object unwrapValue(Object recordBehavior) {
        return this.delegate.unwrapValue(recordBehavior);
    }

    @Override
    public final void cancelJob(CancellationException cancellationexception) {
        Object obj;
        // Cancelling a job that has already completed, or that is already finishing with
        // cancellation, does nothing.
        obj = PendingResult.STATE.get(this);
        if (obj instanceof CompletedState) {
            return;
        }
        if ((obj instanceof FinishingState) && ((FinishingState) obj).isCancelling()) {
            return;
        }
        // Without a given cause, a JobCancelledException carrying this job's cancellation message
        // is created.
        if (cancellationexception == null) {
            cancellationexception = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelWithException(cancellationexception);
    }

    @Override
    public final SelectClause getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final Object getState() {
        return this.delegate.getState();
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // closeChannel reports whether the channel took the error. Only when it didn't and z is
        // false is the error reported to the parent context.
        if (this.delegate.closeChannel(th, false) || z) {
            return;
        }
        CharClassifier.report(parentContext, th);
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void onCompleted(Object result) {
        Unit unit = (Unit) result;
        // The Unit result itself is not used. Completion only hands the delegate channel to
        // EmptyValue.closeDefault.
        EmptyValue.closeDefault(this.delegate);
    }

    @Override
    public final ChannelIterator iterator() {
        ChannelCore dispatcherprovider = this.delegate;
        dispatcherprovider.getClass();
        return new ChannelIterator(dispatcherprovider);
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.delegate.send(obj, continuation);
    }

    @Override
    public final Object selectReceive(SelectHandler selectHandler) {
        ChannelCore dispatcherprovider = this.delegate;
        dispatcherprovider.getClass();
        return ChannelCore.selectReceiveOf(dispatcherprovider, selectHandler);
    }

    @Override
    public final void cancelWithException(CancellationException cancellationexception) {
        // The channel is closed with the cause before the job cancels itself, so the channel is
        // already closed when the job's own cancellation runs.
        this.delegate.closeChannel(cancellationexception, true);
        cancelSelf(cancellationexception);
    }
}
