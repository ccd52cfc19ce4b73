/*
 * Defines timing and size constants for the NFC coil animation and a composable that animates
 * between coil states. NfcCoilAnimatedContent first records which arguments changed. When it must
 * run, it launches an effect keyed on whether the state is an InnerCoilState, remembers the wave
 * content per theme and passes the state to animatedContent under a fixed label. Otherwise it
 * skips to the group end. In both cases it registers a restart lambda so the composable can
 * recompose itself later.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment.Companion;
import kotlin.jvm.functions.Function0;

public abstract class NfcCoilAnimations {

    public static final float DEFAULT_SIZE;
    public static final long LONG_DURATION;
    public static final long SHORT_DURATION;

    static {
        int defaultValue = DurationValue.DEFAULT_VALUE;
        DurationUnitKind seconds = DurationUnitKind.SECONDS;
        SHORT_DURATION = DurationFactory.of(0.15, seconds);
        LONG_DURATION = DurationFactory.of(0.9, seconds);
        DEFAULT_SIZE = 96;
    }

    public static final void NfcCoilAnimatedContent(CoilState coilState, Function0 waveAnimationOnComplete, Modifier modifier, Composer composer, int changed) {
        waveAnimationOnComplete.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1096795509);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a slot of flags: coilState uses 4 for changed and 2 for unchanged,
        // waveAnimationOnComplete uses 32 and 16, and modifier uses 256 and 128. A slot is
        // compared only when the caller left it 0, and the value 8 in changed makes coilState
        // compare by instance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(coilState) : composerImpl.changedInstance(coilState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(waveAnimationOnComplete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // With changed = 0 and all three arguments unchanged, dirty = 2 | 16 | 128 = 146, so dirty
        // & 0x93 equals 146 and the first argument is false. Any change sets 4, 32 or 256 instead,
        // which makes it true.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The effect key is this boolean rather than coilState, so the launched effect
            // restarts only when the state switches between InnerCoilState and any other kind.
            boolean isInner = coilState instanceof InnerCoilState;
            MapWrapper theme = Filters.current(composerImpl);
            Boolean isInnerKey = isInner;
            boolean invalid = composerImpl.changed(isInner) | composerImpl.changedInstance(theme);
            Object effect = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the effect; later passes rebuild it only when isInner or the theme instance changes.
            if (invalid || effect == empty) {
                effect = new EffectLambda(isInner, theme, null, 5);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.launched(composerImpl, (SuspendBlock) effect, isInnerKey);
            boolean themeChanged = composerImpl.changed(theme);
            Object content = composerImpl.rememberedValue();
            // The wave content is rebuilt only when the theme changes, so every state is given the
            // same WaveContent while the theme stays the same.
            if (themeChanged || content == empty) {
                ThemedLambda themed = new ThemedLambda(theme, 14);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(-2072351328, true, themed);
                content = new WaveContent(lambda);
                composerImpl.updateRememberedValue(content);
            }
            WaveContent waveContent = (WaveContent) content;
            ContentAlignment alignment = Companion.DEFAULT;
            Object transitionSpec = composerImpl.rememberedValue();
            // Neither function depends on an input, so both are created on the first composition
            // and then kept.
            if (transitionSpec == empty) {
                transitionSpec = new SimpleFunction(10);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            Function1 transition = (Function1) transitionSpec;
            Object contentKey = composerImpl.rememberedValue();
            if (contentKey == empty) {
                contentKey = new SimpleFunction(11);
                composerImpl.updateRememberedValue(contentKey);
            }
            // The flags keep coilState's change bits (dirty & 0xe), shift part of the modifier's
            // slot down three bits to match animatedContent's parameter order, and OR in fixed
            // values for the other arguments.
            AnimatedContentHost.animatedContent(coilState, modifier, transition, alignment, "nfc_coil_animated_interior_content", (Function1) contentKey,
                    ComposeHelpersKt.remember(1170003778, new CoilContent(0, waveContent, waveAnimationOnComplete), composerImpl),
                    composerImpl, dirty & 0xe | 0x1b6d80 | dirty >> 3 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the caller's original changed flags, not dirty.
            scopeUpdate.updateScope(new ComposableRestarter(coilState, waveAnimationOnComplete, modifier, changed, 12));
        }
    }
}
