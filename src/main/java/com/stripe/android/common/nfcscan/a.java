/*
 * Compose content that renders a primary button for starting an NFC scan. The click runs a
 * SwitchRunnable holding the scan launcher, this object and the context. The launcher's results
 * reach onScanResult through a FunctionAdapter. A saveable state and the local close callback feed
 * a ScanEffect started through LaunchedEffect. Each lambda is remembered and rebuilt only when
 * what it captures changes, and the whole body is skipped when no argument changed.
 */
package com.stripe.android.common.nfcscan;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import unnamed.AppUtils;


import unnamed.CompositionLocals;
import unnamed.ContentComposable;
import unnamed.FunctionAdapter;
import unnamed.IndexedLambda;


import unnamed.PrimaryButton;
import unnamed.RecomposeBlock;

import unnamed.ScanEffect;
import unnamed.SharedValues;
import unnamed.StringResources;
import kotlin.jvm.functions.Function2;
import unnamed.SwitchRunnable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.EffectsKt;

public final class a implements ContentComposable {
    public final PaymentMethodMetadata c;

    public a(PaymentMethodMetadata metadata) {
        this.c = metadata;
    }

    @Override
    public final void Content(boolean isEnabled, Function1 onScanResult, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2032182066);
        // Each argument owns a bit pair in flags: isEnabled 0x6, onScanResult 0x30, this 0x180. A
        // zero pair means the caller did not say, so the composer is asked, setting 4/32/256 for
        // changed or 2/16/128 for unchanged.
        int flags2 = (flags & 6) == 0 ? (composer2.changed(isEnabled) ? 4 : 2) | flags : flags;
        if ((flags & 0x30) == 0) {
            flags2 |= composer2.changedInstance(onScanResult) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags2 |= composer2.changedInstance(this) ? 256 : 128;
        }
        // 0x93 masks the three unchanged bits plus bit 0, and 146 means all three arguments
        // unchanged with bit 0 clear; e.g. flags 0 with nothing changed gives 2|16|128 = 146, so
        // the body is skipped.
        if (composer2.shouldExecute((flags2 & 0x93) != 146, flags2 & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0 onCloseClick = (Function0) composer2.consume(CompositionLocals.localOnClose);
            Object[] inputs = new Object[0];
            // Remembered slots are positional, so these remember calls must keep their order or
            // values would land in the wrong slots.
            Object initializer = composer2.rememberedValue();
            if (initializer == Composer.Companion.getEmpty()) {
                initializer = new IndexedLambda(19);
                composer2.updateRememberedValue(initializer);
            }
            MutableState isScanning$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer2, 0);
            boolean isEnabled2 = composer2.changed(isScanning$delegate);
            boolean isScanning = composer2.changed(onCloseClick);
            boolean cancelScan = isEnabled2 | isScanning;
            Object it = composer2.rememberedValue();
            // Rebuilt when the state or the close callback changes, but LaunchedEffect is keyed on
            // Unit, so an effect already running keeps its first lambda.
            if (cancelScan || it == Composer.Companion.getEmpty()) {
                it = new ScanEffect(onCloseClick, isScanning$delegate, null, 0);
                composer2.updateRememberedValue(it);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it, composer2, 6);
            // A pair value of 32 means onScanResult was marked changed, which rebuilds the
            // adapter.
            boolean isScanning2 = (flags2 & 0x70) == 32;
            Object it2 = composer2.rememberedValue();
            if (isScanning2 || it2 == Composer.Companion.getEmpty()) {
                it2 = new FunctionAdapter(onScanResult, 11);
                composer2.updateRememberedValue(it2);
            }
            ActivityResultLauncher rememberScanLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(NfcScanningContract.a, (Function1) it2, composer2, 0);
            String pay = StringResources.getString(composer2, 2131886915);
            boolean cancelScan2 = composer2.changedInstance(rememberScanLauncher) | composer2.changedInstance(this) | composer2.changedInstance(context);
            Object it3 = composer2.rememberedValue();
            if (cancelScan2 || it3 == Composer.Companion.getEmpty()) {
                it3 = new SwitchRunnable(rememberScanLauncher, this, context, 13);
                composer2.updateRememberedValue(it3);
            }
            // Shifting by 3 moves isEnabled's bits (2/4) into the second argument's slot (16/32),
            // matching its position in render.
            PrimaryButton.render(pay, isEnabled, (Function0) it3, composer2, (flags2 << 3) & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets a block with the same arguments and original flags, so this
            // content can recompose on its own.
            endRestartGroup.updateScope(new RecomposeBlock(this, isEnabled, onScanResult, flags, 5));
        }
    }
}
