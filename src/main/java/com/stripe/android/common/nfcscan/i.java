/*
 * View model for an NFC scan session. The constructor publishes an active or idle state by NFC
 * availability and logs the start. It starts the scan handle only when NFC is available and
 * launches two ScanCoroutine variants in the given scope. Events go out through m; the static i
 * reports a cancellation at most once and emits a canceled result, and onCleared stops the scan
 * job and the scope.
 */
package com.stripe.android.common.nfcscan;

import java.util.Map;

import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.NfcActiveState;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.Cancellation;

import unnamed.CoroutineLauncher;

import unnamed.EntryChildren;
import kotlin.collections.MapsKt;

import unnamed.FlowDelegate;
import unnamed.NfcIdleState;

import kotlinx.coroutines.CoroutineScope;

import unnamed.NfcAvailability;
import unnamed.NfcConfig;
import unnamed.NfcConfigProvider;
import unnamed.NfcController;
import unnamed.ScanCoroutine;
import unnamed.ScanHandle;
import unnamed.ScanTask;
import unnamed.ScanWorker;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.StateFlows;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import unnamed.DurationTracker;




public final class i extends ViewModel {
    public ScanTask q;
    public boolean r;
    /**
     * Set by the first cancellation report; later calls to i return without logging or emitting.
     */
    public boolean s;
    /**
     * Sent as number_of_attempts when the scan is canceled.
     */
    public int t;
    public final CoroutineScope g;
    public final NfcController h;
    public final ScanHandle i;
    public final Analytics j;
    public final NfcAvailability k;
    public final NfcConfig l;
    public final MutableSharedFlow m;
    public final FlowDelegate n;
    public final MutableStateFlow o;
    public final EntryChildren p;

    public i(CoroutineScope scope, NfcConfigProvider configProvider, NfcController controller, ScanHandle scanHandle, Analytics analytics, NfcAvailability availability) {
        this.g = scope;
        this.h = controller;
        this.i = scanHandle;
        this.j = analytics;
        this.k = availability;
        this.l = configProvider.get();
        boolean available = availability.isAvailable();
        // No replay and no extra buffer: emit suspends until every subscriber has taken the value,
        // and a value emitted with no subscribers is lost.
        this.m = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.n = new FlowDelegate(this.m);
        this.o = StateFlows.create(available ? new NfcActiveState(this.l, new ScanWorker(null)) : NfcIdleState.INSTANCE);
        this.p = new EntryChildren(this.o);
        ((DurationTracker) analytics.tracker).start(AnalyticsEvent.NfcScan);
        java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
        analytics.logEvent("nfc_scan_started", empty);
        if (available) {
            scanHandle.start();
        } else {
            analytics.logEvent("nfc_scan_blocked", empty);
        }
        CoroutineLauncher.launch(scope, null, new ScanCoroutine(this, null, 0), 3);
        CoroutineLauncher.launch(scope, null, new ScanCoroutine(this, null, 2), 3);
    }

    // reports the cancellation once and emits a canceled result
    public static final Object i(i viewModel, Cancellation cancellation, SuspendLambda continuation) {
        // The flag is set before the suspending emit, so a second call made while the first is
        // suspended does nothing.
        if (!viewModel.s) {
            viewModel.s = true;
            ScanHandle scanHandle = viewModel.i;
            Job job = scanHandle.job;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared so onCleared, which repeats this step, finds no job left to cancel.
            scanHandle.job = null;
            Analytics analytics = viewModel.j;
            int attempts = viewModel.t;
            Map map = MapsKt.toMutableMap(((DurationTracker) analytics.tracker).elapsed(AnalyticsEvent.NfcScan));
            String reason = cancellation.reason;
            Pair reasonPair = new Pair("cancellation_reason", reason);
            Integer attemptCount = attempts;
            // E.g. the elapsed entries plus cancellation_reason and number_of_attempts 3; plus
            // lets these two keys override same-named tracker entries.
            analytics.logEvent("nfc_scan_canceled", MapsKt.plus(map, MapsKt.mapOf(reasonPair, new Pair("number_of_attempts", attemptCount))));
            Object result = viewModel.m.emit(new g(NfcScanningContract.Result.Canceled.INSTANCE), continuation);
            // Returning the suspension marker passes the suspension up to the caller, which is
            // resumed later.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onCleared() {
        ScanHandle scanHandle = this.i;
        Job job = scanHandle.job;
        if (job != null) {
            job.cancel(null);
        }
        scanHandle.job = null;
        // Cancelling the scope also cancels the two coroutines the constructor launched into it.
        CoroutineScopeKt.cancel(this.g, null);
    }
}
