/*
 * Exposes the isDone check of RxJava's six stage adapters (Flowable and Observable, each in first,
 * last and single form) as static methods. Each method forwards its one argument and returns its
 * answer unchanged, with no state or ordering between calls.
 */
package androidx.tracing;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * A null argument fails with a NullPointerException, because it is dereferenced directly; the
     * same holds for every method below.
     */
    public static boolean isFlowableFirstStageDone(FlowableFirstStageSubscriber flowableFirstStageSubscriber) {
        return flowableFirstStageSubscriber.isDone();
    }

    public static boolean isFlowableLastStageDone(FlowableLastStageSubscriber flowableLastStageSubscriber) {
        return flowableLastStageSubscriber.isDone();
    }

    public static boolean isFlowableSingleStageDone(FlowableSingleStageSubscriber flowableSingleStageSubscriber) {
        return flowableSingleStageSubscriber.isDone();
    }

    /**
     * The Observable forms mirror the Flowable ones above and differ only in the observer type
     * passed in.
     */
    public static boolean isObservableFirstStageDone(ObservableFirstStageObserver observableFirstStageObserver) {
        return observableFirstStageObserver.isDone();
    }

    public static boolean isObservableLastStageDone(ObservableLastStageObserver observableLastStageObserver) {
        return observableLastStageObserver.isDone();
    }

    public static boolean isObservableSingleStageDone(ObservableSingleStageObserver observableSingleStageObserver) {
        return observableSingleStageObserver.isDone();
    }
}
