/*
 * Tracks per-request transition state in a RequestStateMap and publishes through the
 * snapshot-backed activeState whether any request has pending changes. Composition can therefore
 * observe isActive. updateActiveState recomputes the flag, resets request controllers when
 * activity ends and then has every entry update its request state. rememberRequestState keeps one
 * RequestState per request name across recompositions. Coordinate mapping is passed unchanged to
 * the wrapped CoordinateMapper.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlinx.coroutines.CoroutineScope;

public final class RequestTracker implements CoordinateMapper {
    public CoordinateNode startOffset;
    public CoordinateNode endOffset;
    public final CoordinateMapper delegate;
    public final CoroutineScope dispatcher;
    public final MutableState activeState;
    public final DispatchLambda updateAction;
    public final SnapshotStateList pendingRequests;
    public final RequestStateMap requestMap;

    public RequestTracker(CoordinateMapper delegate, CoroutineScope dispatcher) {
        this.delegate = delegate;
        this.dispatcher = dispatcher;
        // activeState starts false, which matches the empty requestMap.
        this.activeState = androidx.compose.runtime.d.i(Boolean.FALSE);
        this.updateAction = new DispatchLambda(this, 17);
        this.pendingRequests = new SnapshotStateList<>();
        this.requestMap = new RequestStateMap();
    }

    public final boolean isActive() {
        return (Boolean) ((SnapshotMutableStateImpl) this.activeState).getValue();
    }

    public final void updateActiveState() {
        RequestStateMap requestMap = this.requestMap;
        boolean empty = requestMap.isEmpty();
        RequestEntrySet entries = requestMap.entries;
        boolean active = false;
        // An empty map means inactive. Otherwise the first entry with pending changes makes the
        // tracker active, and the scan stops there.
        if (!empty) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (((RequestTransitionState) ((Map.Entry) iterator.next()).getValue()).hasPendingChanges()) {
                    active = true;
                    break;
                }
            }
        }

        // The state is written only when the flag actually changes. The controller reset below
        // runs only on a change from active to inactive.
        if (active != isActive()) {
            ((SnapshotMutableStateImpl) this.activeState).setValue(active);
            if (!active) {
                entryLoop:
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    RequestTransitionState e = (RequestTransitionState) entry.getValue();
                    SnapshotStateList visibleItems = e.getVisibleItems();
                    // With more than one visible item, the controller is reset only if none of the
                    // items is pending. A list with zero or one item is reset without checking.
                    if (visibleItems.size() > 1) {
                        int sharedValue = RequestConstants.SHARED_VALUE;
                        int size = visibleItems.size();
                        for (int i = 0; i < size; i++) {
                            // an entry that is still pending keeps this request as it is
                            if (((HostedEntry) visibleItems.get(i)).getState().isPending()) {
                                continue entryLoop;
                            }
                        }
                    }

                    // The reset sets mode to NoRequest, takes a fresh snapshot from the
                    // controller's source and publishes EmptyPublisher.INSTANCE as its state.
                    RequestController controller = e.getRequestObserver();
                    controller.mode = RequestMode.NoRequest;
                    controller.current = controller.source.snapshot();
                    ((SnapshotMutableStateImpl) controller.state).setValue(EmptyPublisher.INSTANCE);
                }
            }
        }

        // Every entry is updated on each call, whether or not the active flag changed.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            ((RequestTransitionState) entry.getValue()).updateRequestState();
        }
    }

    /**
     * Inside two nested groups, the RequestState is created again only when requestName changed or
     * nothing has been remembered yet. Its state is set to IDLE on every call, including
     * recompositions. Both groups are closed before the method returns.
     */
    public static RequestState rememberRequestState(String requestName, Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startGroup(800730162);
        composer.startGroup(-148945892);
        boolean changed = composer.changed(requestName);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = new RequestState(requestName);
            composer.updateRememberedValue(remembered);
        }

        RequestState state = (RequestState) remembered;
        ((SnapshotMutableStateImpl) state.state).setValue(IdleStatus.IDLE);
        composer.endGroup(false);
        composer.endGroup(false);
        return state;
    }

    @Override
    public final CoordinateNode toWindowOffset(CoordinateNode coordinate) {
        return this.delegate.toWindowOffset(coordinate);
    }

    @Override
    public final long calculateScrollDelta(CoordinateNode start, CoordinateNode end) {
        return this.delegate.calculateScrollDelta(start, end);
    }
}
