/*
 * Drives a screen list held by a ReaderChannel and reports analytics as the current screen
 * changes. The constructor builds the channel over the given initial list with a BoundedBuffer of
 * 16, takes the channel's state flow, creates a result event flow and reports entry into the
 * screen that is current at start. handleAction routes each action: an EmptyPainter action either
 * clears the channel or emits null, a ValueAction emits its value, a GoToScreenAction adds a
 * screen, and a ResultAction replaces the last element of the list. applyState runs on the current
 * screen before a change, and transitionTo runs on the screen being entered.
 */
package unnamed;

import com.stripe.android.uicore.utils.FlowToStateFlow;

import java.io.Closeable;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.collections.CollectionsKt;

public final class ReaderStateMachine {
    /**
     * Each use casts this to AnalyticsReporter, so a FlowConfig of any other type fails at the
     * first state that reports something.
     */
    public final FlowConfig effectHandler;
    public final ReaderChannel channel;
    public final FlowToStateFlow state;
    public final MutableSharedFlow resultFlow;
    public final FlowDelegate resultChannel;

    public ReaderStateMachine(CoroutineScope coroutineScope, List pageState, FlowConfig flowConfig) {
        ReaderChannel readerChannel = new ReaderChannel(coroutineScope, pageState, false, new BoundedBuffer(16));
        this.effectHandler = flowConfig;
        this.channel = readerChannel;
        this.state = readerChannel.config;
        // Has no replay and an Integer.MAX_VALUE extra buffer, so tryEmit does not suspend or fail
        // for lack of space; values emitted while nobody is collecting are lost because replay is
        // 0.
        MutableSharedFlow createEventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.resultFlow = createEventChannel;
        this.resultChannel = new FlowDelegate(createEventChannel);
        // Reports entry into the screen already current at construction, so the first screen is
        // tracked in the same way as later ones.
        transitionTo((ScreenContentHost) this.state.getValue());
    }

    /**
     * Only ErrorScreenState produces an event here, a CardScanEventType with code 4. The other
     * listed states return without any effect.
     */
    public final void applyState(ScreenContentHost readerState) {
        if (readerState instanceof LoadingState) {
            return;
        }
        if (readerState instanceof ErrorScreenState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            AnalyticsReporter.report$default(analyticsReporter, new CardScanEventType(4), null, null, 6);
        } else if (readerState instanceof IdleScreenState) {
            return;
        } else {
            if (readerState instanceof DoneState) {
                return;
            }
            if (readerState instanceof ReadyState) {
                return;
            }
            if (readerState instanceof PausedState) {
                return;
            }
            if (readerState instanceof ClosedScreenState) {
                return;
            }
            // Any state type not listed ends in CrashReporter.throwEmpty, so a new
            // ScreenContentHost subtype must be added to both this method and transitionTo.
            CrashReporter.throwEmpty();
        }
    }

    /**
     * Entry effects by screen type: loading reports SheetScreenEvent code 3, error reports
     * CardScanEventType 6, ready and paused call dismissAll, closed reports SheetScreenEvent code
     * 2, and idle and done do nothing.
     */
    public final void transitionTo(ScreenContentHost readerState) {
        if (readerState instanceof LoadingState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            SheetScreenEvent navigationEvent = new SheetScreenEvent(analyticsReporter.context, 3);
            AnalyticsReporter.report$default(analyticsReporter, navigationEvent, null, null, 6);
        } else if (readerState instanceof ErrorScreenState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            AnalyticsReporter.report$default(analyticsReporter, new CardScanEventType(6), null, null, 6);
        } else if (readerState instanceof IdleScreenState) {
        } else if (readerState instanceof DoneState) {
        } else if (readerState instanceof ReadyState) {
            ((AnalyticsReporter) this.effectHandler).dismissAll();
        } else if (readerState instanceof PausedState) {
            ((AnalyticsReporter) this.effectHandler).dismissAll();
        } else if (readerState instanceof ClosedScreenState) {
            // A closed screen tracks a TransitionEvent before the sheet event, so the two are
            // recorded in that order.
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            analyticsReporter.track(new TransitionEvent());
            AnalyticsReporter.report$default(analyticsReporter, new SheetScreenEvent(analyticsReporter.context, 2), null, null, 6);
        } else {
            CrashReporter.throwEmpty();
        }
    }

    public final void handleAction(Object construct) {
        boolean z = construct instanceof EmptyPainter;
        MutableSharedFlow eventChannel = this.resultFlow;
        FlowToStateFlow configField = this.state;
        ReaderChannel readerChannel = this.channel;
        // If the channel has something pending, it is cleared and nothing is emitted; otherwise a
        // null result goes out on resultFlow. In both cases applyState has already run on the
        // current screen.
        if (z) {
            ScreenContentHost readerState = (ScreenContentHost) configField.getValue();
            applyState(readerState);
            if (readerChannel.hasPending()) {
                readerChannel.clear();
                return;
            } else {
                eventChannel.tryEmit(null);
                return;
            }
        } else if (construct instanceof ValueAction) {
            ScreenContentHost readerState2 = (ScreenContentHost) configField.getValue();
            applyState(readerState2);
            eventChannel.tryEmit(((ValueAction) construct).value);
        } else if (construct instanceof GoToScreenAction) {
            // The new screen must implement Closeable, because the channel takes it as one; the
            // cast fails otherwise.
            ScreenContentHost readerState3 = ((GoToScreenAction) construct).screen;
            readerChannel.addCloseable((Closeable) readerState3);
            transitionTo(readerState3);
        } else if (construct instanceof ResultAction) {
            ScreenContentHost readerState4 = (ScreenContentHost) configField.getValue();
            DoneState doneState = ((ResultAction) construct).result;
            // Once the channel is closed, the result screen is released instead of being shown.
            if (!readerChannel.closed.get()) {
                MutableStateFlow mutableStateFlow = readerChannel.queue;
                List list = (List) mutableStateFlow.getValue();
                Object lastElement = CollectionsKt.last(list);
                // Replaces the last list element with the result, so [A, B] becomes [A, done]. The
                // list must not be empty, because last throws on an empty list. compareAndSet
                // succeeds only if the list is still the one just read, and the old last element
                // is released either way.
                mutableStateFlow.compareAndSet(list, CollectionsKt.plus(CollectionsKt.dropLast(list, 1), doneState));
                ReaderChannel.release(lastElement);
                // applyState gets the screen that was current before the swap, and only then does
                // transitionTo report the result screen.
                applyState(readerState4);
                transitionTo(doneState);
                return;
            }
            ReaderChannel.release(doneState);
        } else {
            CrashReporter.throwEmpty();
        }
    }
}
