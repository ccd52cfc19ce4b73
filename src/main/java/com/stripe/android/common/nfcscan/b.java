/*
 * Suspend lambda that handles each ScanEvent for an NfcScanningActivity. A g event hands its
 * Result to the activity's m. A developer-settings event sets the activity's h flag and opens the
 * system developer options. A ScanError goes to PlatformCompat.vibrate, and any other event goes
 * to CrashReporter.throwEmpty. invoke builds a fresh copy per value through create and runs it at
 * once.
 */
package com.stripe.android.common.nfcscan;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import unnamed.CrashReporter;
import unnamed.OpenDeveloperSettings;
import unnamed.PlatformCompat;
import unnamed.ResultUtils;
import unnamed.ScanError;
import unnamed.ScanEvent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;



public final class b extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object g;
    public final NfcScanningActivity h;

    @Override
    public final Object invoke(Object value, Object cont) {
        // A new instance per event keeps each value in its own g, so separate invocations never
        // share it.
        b collector = (b) create((ScanEvent) value, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScanEvent event = (ScanEvent) this.g;
        ResultUtils.throwOnFailure(result);
        boolean isResult = event instanceof g;
        NfcScanningActivity activity = this.h;
        if (isResult) {
            NfcScanningContract.Result scanResult = ((g) event).a;
            int i = NfcScanningActivity.j;
            activity.m(scanResult);
        } else if (event instanceof OpenDeveloperSettings) {
            activity.h = true;
            // This action string opens the platform's developer options settings screen.
            activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
        } else {
            if (!(event instanceof ScanError)) {
                CrashReporter.throwEmpty();
                return null;
            }
            PlatformCompat.vibrate(activity, ((ScanError) event).error);
        }
        return Unit.INSTANCE;
    }

    public b(NfcScanningActivity nfcScanningActivity, Continuation continuation) {
        super(2, continuation);
        this.h = nfcScanningActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the activity carries over; the event is stored in g for invokeSuspend to read.
        b collector = new b(this.h, completion);
        collector.g = value;
        return collector;
    }
}
