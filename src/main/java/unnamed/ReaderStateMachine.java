package unnamed;

import java.io.Closeable;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.collections.CollectionsKt;

/**
 * effectHandler is cast to AnalyticsReporter on every effect, so it must be one. The channel keeps
 * a stack of screen states, and results are emitted on resultFlow.
 */
public final class ReaderStateMachine {
    public final FlowConfig effectHandler;
    public final ReaderChannel channel;
    public final ConfigField state;
    public final MutableSharedFlow resultFlow;
    public final FlowDelegate resultChannel;

    public ReaderStateMachine(CoroutineScope coroutineScope, List pageState, FlowConfig flowConfig) {
        ReaderChannel readerChannel = new ReaderChannel(coroutineScope, pageState, false, new BoundedBuffer(16));
        this.effectHandler = flowConfig;
        this.channel = readerChannel;
        this.state = readerChannel.config;
        MutableSharedFlow createEventChannel = KeyEventUtils.createEventChannel$default(0, 6, null);
        this.resultFlow = createEventChannel;
        this.resultChannel = new FlowDelegate(createEventChannel);
        // The initial state gets its entry effects during construction.
        transitionTo((ReaderState) this.state.stateProvider.invoke());
    }

    /**
     * Effects for the current state when an action is applied to it. Only ErrorState reports
     * anything. Types not listed reach CrashReporter.throwEmpty.
     */
    public final void applyState(ReaderState readerState) {
        if (readerState instanceof LoadingState) {
            return;
        }
        if (readerState instanceof ErrorState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            AnalyticsReporter.report$default(analyticsReporter, new CardScanEventType(4), null, null, 6);
        } else if (readerState instanceof IdleState) {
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
            if (readerState instanceof ClosedState) {
                return;
            }
            CrashReporter.throwEmpty();
        }
    }

    /**
     * Entry effects for a newly shown state. Ready and Paused dismiss everything; Closed tracks a
     * transition and then reports navigation.
     */
    public final void transitionTo(ReaderState readerState) {
        if (readerState instanceof LoadingState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            NavigationEvent navigationEvent = new NavigationEvent(analyticsReporter.context, 3);
            AnalyticsReporter.report$default(analyticsReporter, navigationEvent, null, null, 6);
        } else if (readerState instanceof ErrorState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            AnalyticsReporter.report$default(analyticsReporter, new CardScanEventType(6), null, null, 6);
        } else if (readerState instanceof IdleState) {
        } else if (readerState instanceof DoneState) {
        } else if (readerState instanceof ReadyState) {
            ((AnalyticsReporter) this.effectHandler).dismissAll();
        } else if (readerState instanceof PausedState) {
            ((AnalyticsReporter) this.effectHandler).dismissAll();
        } else if (readerState instanceof ClosedState) {
            AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.effectHandler;
            analyticsReporter.track(new TransitionEvent());
            AnalyticsReporter.report$default(analyticsReporter, new NavigationEvent(analyticsReporter.context, 2), null, null, 6);
        } else {
            CrashReporter.throwEmpty();
        }
    }

    public final void handleAction(CornerRadiusOps construct) {
        boolean z = construct instanceof EmptyPainter;
        MutableSharedFlow eventChannel = this.resultFlow;
        ConfigField configField = this.state;
        ReaderChannel readerChannel = this.channel;
        // If pending screens exist they are cleared and no result is emitted. Otherwise a null
        // result is emitted.
        if (z) {
            ReaderState readerState = (ReaderState) configField.stateProvider.invoke();
            applyState(readerState);
            if (readerChannel.hasPending()) {
                readerChannel.clear();
                return;
            } else {
                eventChannel.emit(null);
                return;
            }
        } else if (construct instanceof ValueAction) {
            ReaderState readerState2 = (ReaderState) configField.stateProvider.invoke();
            applyState(readerState2);
            eventChannel.emit(((ValueAction) construct).value);
        } else if (construct instanceof GoToScreenAction) {
            ReaderState readerState3 = ((GoToScreenAction) construct).screen;
            // The new screen must implement Closeable, because the channel keeps it for later
            // release.
            readerChannel.addCloseable((Closeable) readerState3);
            transitionTo(readerState3);
        } else if (construct instanceof ResultAction) {
            ReaderState readerState4 = (ReaderState) configField.stateProvider.invoke();
            DoneState doneState = ((ResultAction) construct).result;
            // The last state is swapped for the result and then released. Once the channel is
            // closed, the result is released instead and no effects run.
            if (!readerChannel.closed.get()) {
                MutableStateFlow mutableStateFlow = readerChannel.queue;
                List list = (List) mutableStateFlow.getValue();
                Object lastElement = CollectionsKt.lastElement(list);
                mutableStateFlow.compareAndSet(null, CollectionsKt.plusElement(CollectionsKt.withoutLast(list), doneState));
                ReaderChannel.release(lastElement);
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
