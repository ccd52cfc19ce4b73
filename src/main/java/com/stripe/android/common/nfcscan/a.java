package com.stripe.android.common.nfcscan;

import unnamed.MutableFlag;

import android.content.Context;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import kotlin.jvm.functions.Function1;

import unnamed.Action;
import unnamed.AnimationUtils2;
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
import unnamed.SuspendBlock;
import unnamed.SwitchRunnable;

import unnamed.ViewHolderBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.EffectsKt;

/**
 * Composable content that shows a primary button and wires up a scan launcher whose results go to
 * onScanResult.
 */
public final class a implements ContentComposable {
    public final PaymentMethodMetadata c;

    public a(PaymentMethodMetadata metadata) {
        this.c = metadata;
    }

    @Override
    public final void Content(boolean isEnabled, Function1 onScanResult, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2032182066);
        // Each parameter gets a state: isEnabled is 4 when changed and 2 when not, onScanResult is
        // 32 or 16, and this is 256 or 128.
        int flags2 = (flags & 6) == 0 ? (composer2.changedBoolean(isEnabled) ? 4 : 2) | flags : flags;
        if ((flags & 0x30) == 0) {
            flags2 |= composer2.changedInstance(onScanResult) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags2 |= composer2.changedInstance(this) ? 256 : 128;
        }
        // (flags2 & 0x93) equals 146 (2|16|128) only when all three parameters are unchanged and
        // bit 0 is clear. Only then is the body skipped.
        if (composer2.shouldExecute(flags2 & 1, (flags2 & 0x93) != 146)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.key);
            Action onCloseClick = (Action) composer2.consume(CompositionLocals.localOnClose);
            Object[] inputs = new Object[0];
            // Remembered values are read back in call order, so these blocks must keep their
            // order.
            Object initializer = composer2.rememberedValue();
            if (initializer == SharedValues.empty) {
                initializer = new IndexedLambda(19);
                composer2.updateRememberedValue(initializer);
            }
            MutableFlag isScanning$delegate = (MutableFlag) AnimationUtils2.rememberSaved(inputs, (Action) initializer, composer2);
            boolean isEnabled2 = composer2.changedValue(isScanning$delegate);
            boolean isScanning = composer2.changedValue(onCloseClick);
            boolean cancelScan = isEnabled2 | isScanning;
            Object it = composer2.rememberedValue();
            // Rebuilt when the saved flag or the close action changes, so that the effect captures
            // the current ones.
            if (cancelScan || it == SharedValues.empty) {
                it = new ScanEffect(onCloseClick, isScanning$delegate, null, 0);
                composer2.updateRememberedValue(it);
            }
            EffectsKt.LaunchedEffect(composer2, (SuspendBlock) it, Unit.INSTANCE);
            // True only when onScanResult is marked changed (32). This rebuilds the adapter.
            boolean isScanning2 = (flags2 & 0x70) == 32;
            Object it2 = composer2.rememberedValue();
            if (isScanning2 || it2 == SharedValues.empty) {
                it2 = new FunctionAdapter(onScanResult, 11);
                composer2.updateRememberedValue(it2);
            }
            ActivityResultLauncher rememberScanLauncher = AppUtils.rememberActivityResultLauncher(NfcScanningContract.a, (Function1) it2, composer2);
            String pay = StringResources.getString(composer2, 2131886915);
            boolean cancelScan2 = composer2.changedInstance(rememberScanLauncher) | composer2.changedInstance(this) | composer2.changedInstance(context);
            Object it3 = composer2.rememberedValue();
            if (cancelScan2 || it3 == SharedValues.empty) {
                it3 = new SwitchRunnable(rememberScanLauncher, this, context, 13);
                composer2.updateRememberedValue(it3);
            }
            // (flags2 << 3) & 0x70 moves isEnabled's state into the next parameter slot: 4 becomes
            // 32 and 2 becomes 16.
            PrimaryButton.render(pay, isEnabled, (Action) it3, composer2, (flags2 << 3) & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        ViewHolderBinding endRestartGroup = composer2.endRestartGroup();
        // A non-null group receives a block that reruns Content with the same arguments on
        // recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.operation = new RecomposeBlock(this, isEnabled, onScanResult, flags, 5);
        }
    }
}
