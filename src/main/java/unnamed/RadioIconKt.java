/*
 * Compose icon that draws a painter inside a Box, tinted by a remembered color filter and labelled
 * for accessibility when a description is given. The changed and defaults bit masks follow
 * Compose's calling convention: each parameter owns a slot of bits in changed, and the body is
 * skipped when every slot reports unchanged and no force bit is set. When the painter has no
 * usable intrinsic size, DefaultPadding supplies a size of 24. At the end the restart scope gets a
 * BrowserLauncher holding the same arguments, so this function can be recomposed on its own.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;

public abstract class RadioIconKt {
    // Size used when the painter has no finite intrinsic size
    public static final Modifier DefaultPadding = ComposeBridge.modifierSize(EmptyModifier.INSTANCE, 24);

    public static final void RadioIcon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key identifies the function's restart group, and stored state is matched against
        // it.
        composerImpl.startRestartGroup(-1142959010);
        int dirty;
        // Painter owns mask 6: if the caller left it undecided, 4 marks the painter as changed and
        // 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // contentDescription owns mask 0x30, where 32 means changed and 16 means unchanged.
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        // Defaults bit 4 means the caller omitted modifier; its slot is then set to 0x180, which
        // counts as unchanged.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // Tint owns mask 0xc00; an omitted tint (defaults bit 8) is marked unchanged as 1024
            // without asking the composer.
            dirty |= (defaults & 8) == 0 && composerImpl.changed(tint) ? 2048 : 1024;
        }
        // 0x493 picks out the unchanged bit of each slot plus bit 1, and 1170 is all four
        // unchanged bits; any changed parameter breaks the match and runs the body, and dirty & 1
        // forces it.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier sizeModifier = EmptyModifier.INSTANCE;
            // When the caller's defaults are still valid they are skipped, and an omitted tint's
            // slot is cleared so its change is decided again below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    // An omitted modifier becomes the empty modifier.
                    resolvedModifier = sizeModifier;
                }
                if ((defaults & 8) != 0) {
                    // Default tint: current content color with the current content alpha
                    long contentColor = ComposeBridge.colorValue(composerImpl.consume(ContentColorKt.getLocalContentColor()));
                    tint = ComposeBridge.colorWithAlpha(((Number) composerImpl.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue(),
                            contentColor);
                    // Clearing the tint slot makes the later change check ask the composer about
                    // the new default tint.
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // Example: a cleared slot gives 0 ^ 0xc00 = 3072 > 2048, so the composer is asked;
            // 1024 gives 2048 and counts as unchanged; a slot of 2048 is taken as changed
            // directly.
            boolean tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(tint) || (dirty & 0xc00) == 2048;
            Object colorFilter = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The filter is rebuilt only when the tint changed or nothing is remembered yet; an
            // unspecified tint gives no filter, so the painter draws untinted.
            if (tintChanged || colorFilter == empty) {
                if (tint == ComposeBridge.unspecifiedColor()) {
                    colorFilter = null;
                } else {
                    colorFilter = ComposeBridge.tintFilter(tint);
                }
                composerImpl.updateRememberedValue(colorFilter);
            }
            ColorFilter tintFilter = (ColorFilter) colorFilter;
            Modifier semantics;
            if (contentDescription != null) {
                composerImpl.startReplaceGroup(609219782);
                // Only the description's dirty slot matters here: 32 means it changed since the
                // last composition.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object semanticsBlock = composerImpl.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new DescriptionSemantics(contentDescription, 3);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                semantics = SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock);
                composerImpl.endReplaceGroup();
            } else {
                // An empty replace group keeps the group layout consistent whether or not a
                // description is given.
                composerImpl.startReplaceGroup(609378564);
                composerImpl.endReplaceGroup();
                semantics = sizeModifier;
            }
            ContentScale scaleMode = ContentScale.Companion.getFit();
            // 9205357640488583168L is the packed "unspecified" size
            if (ComposeBridge.painterIntrinsicSize(painter) != 9205357640488583168L) {
                long size = ComposeBridge.painterIntrinsicSize(painter);
                // The fallback size applies when the intrinsic size is unspecified or both width
                // and height are infinite; a size with only one infinite side is left alone.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = DefaultPadding;
                }
            } else {
                sizeModifier = DefaultPadding;
            }
            // Order: the caller's modifier, then the fallback size, then painting fitted at the
            // center with full alpha and the tint filter, then the semantics, which were built on
            // the empty modifier before any fallback size was picked.
            BoxKt.Box(PainterModifierKt.paint(resolvedModifier.then(sizeModifier), painter, true,
                    Alignment.Companion.getCenter(), scaleMode, 1.0F, tintFilter).then(semantics), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and the final tint, so a restart
            // redraws with the values used here.
            scope.updateScope(new BrowserLauncher(painter, contentDescription, resolvedModifier, tint, changed, defaults));
        }
    }
}
