/*
 * Composes content for a given modifier: it extends the modifier with a remembered function built
 * from the config and interaction source, wraps the captured parts and state in a remembered
 * composable lambda, and hands both to VisibilityController.render with the stored colors. When
 * the composer reports nothing changed, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function3 {

    public final SheetConfig config;
    public final MutableInteractionSource handler;
    public final long containerColor;
    public final long contentColor;
    public final int elevation;
    public final Function2 onDismiss;
    public final ComposableLambdaImpl header;
    public final Function2 onBack;
    public final Function2 onConfirm;
    public final Function3 footer;
    public final SheetState state;

    public ContentWrapper(
            final SheetConfig config, final MutableInteractionSource handler,
            final long containerColor, final long contentColor, final int elevation,
            final Function2 onDismiss, final ComposableLambdaImpl header,
            final Function2 onBack, final Function2 onConfirm,
            final Function3 footer, final SheetState state) {

        this.config = config;
        this.handler = handler;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.header = header;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.footer = footer;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final Modifier modifier3 = (Modifier) modifierArg;
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;

        int flags = changed;
        // With bits 1 and 2 unset the caller reported nothing about the modifier, so it is
        // compared here, giving 4 when changed and 2 when the same.
        if ((changed & 0x6) == 0) {
            flags = changed | (((ComposerImpl) composer).changed(modifier3) ? 4 : 2);
        }

        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Masking with 0x13 keeps bit 0 and the modifier bits, and only 18 allows skipping:
        // changed 16 with an unchanged modifier gives 18, while a changed one gives 20 & 0x13 =
        // 16, which executes.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            final SheetConfig moduleConfig = config;
            final boolean configChanged = composerImpl.changed(moduleConfig);
            final MutableInteractionSource handler = this.handler;
            // The non-short-circuit | makes both changed calls run on every composition, so each
            // input is compared and recorded every time.
            boolean inputsChanged = configChanged | composerImpl.changed(handler);
            Object cached = composerImpl.rememberedValue();

            // The MultiActionLambda is rebuilt when either input changed or the slot still holds
            // SharedValues.SPEC; otherwise the remembered one is reused.
            if (inputsChanged || cached == SharedValues.SPEC) {
                final Object factory = new MultiActionLambda(25, moduleConfig, handler);
                composerImpl.updateRememberedValue(factory);
                cached = factory;
            }

            final Modifier modifier = MathUtils.applyModifier(modifier3, (Function1) cached);
            // The composable lambda is remembered under a fixed key, so later compositions update
            // its captured values instead of creating a new one.
            final ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1761194824, true,
            new SheetContentLambda(elevation, onDismiss, header, onBack, moduleConfig, onConfirm, footer, state), composerImpl, 54);

            VisibilityController.render(modifier, null, containerColor, contentColor, null, 0.0f,
                    content, composerImpl, 1572864, 50);
            
            return Unit.INSTANCE;
        }

        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
