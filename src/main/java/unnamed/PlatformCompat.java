/*
 * Collects static wrappers over Android platform calls: edge effects with fallbacks when a newer
 * method throws, text translation between Compose semantics nodes and view translation requests
 * and responses, canvas and cutout pass-throughs, font weight adjustment, clearing render effects,
 * and haptic feedback. Both translation helpers find a semantics node by casting a long id to int,
 * and both exchange text under the "android:text" key. Vibration picks the vibrator service and
 * the effect by SDK level and uses the two pattern arrays only below API 29.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import android.text.TextUtils;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.text.AnnotatedString;

public abstract class PlatformCompat {
    /**
     * Millisecond timings for Vibrator.vibrate(long[], int), alternating off and on: no delay, an
     * 80 ms pulse, a 100 ms pause, then a second 80 ms pulse.
     */
    public static final long[] DOUBLE_CLICK_PATTERN = {0L, 80L, 100L, 80L};
    /**
     * No delay, then a single 50 ms pulse.
     */
    public static final long[] TICK_PATTERN = {0L, 50L};

    public static EdgeEffect createEdgeEffect(Context context) {
        // The constructor with a null attribute set is tried first; if it throws anything, the
        // context-only constructor is used instead.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static void applyTranslationResponses(AndroidContentCaptureManager adapter, LongSparseArray responses) {
        // Each entry is keyed by a semantics node id. Entries without a response, a text value,
        // text, a current node or a text substitution action are skipped without error.
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse value = (ViewTranslationResponse) responses.get(key);
            if (value != null) {
                TranslationResponseValue translatedValue = value.getValue("android:text");
                if (translatedValue != null) {
                    CharSequence text = translatedValue.getText();
                    if (text != null) {
                        // The long key is narrowed to int because current semantics nodes are
                        // looked up by int id.
                        SemanticsNodeWithAdjustedBounds entry = adapter.getCurrentSemanticsNodes$ui().get((int) key);
                        if (entry != null) {
                            SemanticsNode node = entry.getSemanticsNode();
                            if (node != null) {
                                // Translated text is applied only to nodes that have the
                                // set-text-substitution action; it is wrapped in an
                                // AnnotatedString with an empty annotation list and passed to that
                                // action.
                                AccessibilityAction setText = (AccessibilityAction) ColorMatrices.getOrNull(node.getUnmergedConfig$ui(), SemanticsActions.INSTANCE.getSetTextSubstitution());
                                if (setText != null) {
                                    Function1 action = (Function1) setText.getAction();
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(new AnnotatedString(text.toString(), java.util.Collections.emptyList()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch patch, Rect rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }

    public static void drawNinePatchF(Canvas canvas, NinePatch patch, RectF rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Any Throwable from getDistance is reported as a distance of 0.
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        // null is returned when no adjusted typeface is produced: below API 31, when the
        // adjustment is the undefined value Integer.MAX_VALUE or 0, or when the typeface is null.
        Typeface typefaceCreate = null;
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (adjustment != Integer.MAX_VALUE && adjustment != 0 && typeface != null) {
                // The new weight is clamped to 1 to 1000, so weight 400 with adjustment 300 gives
                // 700, and weight 900 with adjustment 300 gives 1000; italic style is kept.
                typefaceCreate = Typeface.create(typeface, Math.max(1, Math.min(1000, typeface.getWeight() + configuration.fontWeightAdjustment)), typeface.isItalic());
            }
        }
        return typefaceCreate;
    }

    public static void createTranslationRequests(AndroidContentCaptureManager adapter, long[] ids, Consumer consumer) {
        // Each id produces at most one request; ids without a current node or without text are
        // skipped, so the consumer may receive fewer requests than there are ids.
        for (long id : ids) {
            SemanticsNodeWithAdjustedBounds entry = adapter.getCurrentSemanticsNodes$ui().get((int) id);
            if (entry != null) {
                SemanticsNode node = entry.getSemanticsNode();
                if (node != null) {
                    AutofillId autofillId = adapter.getView().getAutofillId();
                    long nodeId = node.getId();
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, nodeId);
                    List list = (List) ColorMatrices.getOrNull(node.getUnmergedConfig$ui(), SemanticsPropertyKeys.TEXT);
                    if (list != null) {
                        // Multiple text entries are joined with newlines, so ["Hello", "World"] is
                        // sent as "Hello\nWorld".
                        String string = TextUtils.join("\n", list);
                        builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedString(string, java.util.Collections.emptyList())));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // If onPullDistance throws, the older onPull is applied with the same arguments and 0 is
        // returned, so callers see no consumed distance on that path.
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void vibrate(Context context, HapticType haptics) {
        Vibrator defaultVibrator;
        Vibrator vibrator = null;
        // From API 31 the default vibrator comes from VibratorManager; earlier, the vibrator
        // service is used directly. Either lookup yields null if the service has another type.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
            if (vibratorManager != null) {
                defaultVibrator = vibratorManager.getDefaultVibrator();
            } else {
                defaultVibrator = null;
            }
            vibrator = defaultVibrator;
        } else {
            Object systemService2 = context.getSystemService("vibrator");
            if (systemService2 instanceof Vibrator) {
                vibrator = (Vibrator) systemService2;
            }
        }
        // With no usable vibrator, the method returns without any feedback.
        if (vibrator == null) {
            return;
        }
        // Predefined effects from API 29, raw timing patterns before.
        if (Build.VERSION.SDK_INT >= 29) {
            int ordinal = haptics.ordinal();
            VibrationEffect effect;
            // Ordinals 0 and 1 each map to one predefined effect; any other ordinal goes to
            // Failures.noMatchingBranch and returns without vibrating.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noMatchingBranch();
                    return;
                }
                effect = VibrationEffect.createPredefined(5);
            } else {
                effect = VibrationEffect.createPredefined(0);
            }
            effect.getClass();
            vibrator.vibrate(effect);
            return;
        }
        // Below API 29, the same ordinals pick TICK_PATTERN or DOUBLE_CLICK_PATTERN instead.
        int ordinal2 = haptics.ordinal();
        long[] pattern;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                Failures.noMatchingBranch();
                return;
            }
            pattern = DOUBLE_CLICK_PATTERN;
        } else {
            pattern = TICK_PATTERN;
        }
        // A repeat index of -1 plays the pattern once.
        vibrator.vibrate(pattern, -1);
    }
}
