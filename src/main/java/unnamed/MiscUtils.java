/*
 * Static helpers with no shared state. They cover string and StringBuilder assembly, Parcel
 * writing and fixed int-to-name tables. Others map Stripe save-consent behaviors and Link launch
 * modes to results, run Compose intrinsic measurements, combine modifiers and build Android paths.
 * Each method works only on its arguments, so calls can happen in any order. The switch-based
 * lookups throw on codes outside their cases, so callers must pass a known value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;

import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodSaveConsentBehavior;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.redisplay.PaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.*;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle;
import com.stripe.android.paymentsheet.model.PaymentSelection.CustomerRequestedSave;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class MiscUtils {
    /**
     * Returns the builder's whole content, including anything it already held; for example,
     * builder "ab", text "c" and ch ';' give "abc;".
     */
    public static String appendWithChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; (5, "x=", "px")
     * holds "x=5px".
     */
    public static StringBuilder buildStringWithInt(int value, String stringBefore, String stringAfter) {
        return new StringBuilder(stringBefore).append(value).append(stringAfter);
    }

    /**
     * Appends in the order stringBefore, value1, stringBetween, value2, stringAfter; ("(", 3, 4,
     * ",", ")") holds "(3,4)".
     */
    public static StringBuilder buildStringWithTwoInts(String stringBefore, int value1, int value2, String stringBetween, String stringAfter) {
        return new StringBuilder(stringBefore).append(value1).append(stringBetween).append(value2).append(stringAfter);
    }

    /**
     * Writes value and then the Boolean as 1 or 0, so a reader must take two ints in that order.
     */
    public static void writeNullableBoolean(Parcel dest, int value, Boolean nullableBool) {
        dest.writeInt(value);
        dest.writeInt(nullableBool ? 1 : 0);
    }

    /**
     * Booleans append as "true" or "false"; (true, "/", false, "") appends "true/false".
     */
    public static void appendBooleans(StringBuilder builder, boolean a, String separator, boolean b, String suffix) {
        builder.append(a);
        builder.append(separator);
        builder.append(b);
        builder.append(suffix);
    }

    public static void setFlagValue(boolean value, MutableStateFlow flow, Object key) {
        // The boolean is boxed and set as the flow's current value.
        flow.setValue(Boolean.valueOf(value));
    }

    /**
     * Codes 1 to 6 map to fixed names; throw null raises NullPointerException for any other code.
     */
    public static String getActionName(int value) {
        switch (value) {
            case 1: return "NATIVE_WITH_FALLBACK";
            case 2: return "NATIVE_ONLY";
            case 3: return "KATANA_ONLY";
            case 4: return "WEB_ONLY";
            case 5: return "DIALOG_ONLY";
            case 6: return "DEVICE_AUTH";
            default: throw null;
        }
    }

    /**
     * Schedules prefetch of the item at index and returns its request. If the prefetch state has
     * no callback holder, nothing is scheduled and a do-nothing handle is returned.
     */
    public static PrefetchHandle prefetchLazyItem(LazyListPrefetchScope holder, int index) {
        return holder.schedulePrefetch(index, null);
    }

    public static void sendRequest(SharedFlowHolder flowHolder, String sourceName) {
        // Builds a NavigateTo from sourceName, null and true, and offers it through tryEmit.
        flowHolder.buffer.tryEmit(new NavigateTo(sourceName, null, true));
    }

    /**
     * Applies flowMapper to the element and unboxes the result, so the function must return a
     * non-null Boolean.
     */
    public static boolean testPredicate(Modifier.Element processor, Function1 flowMapper) {
        return (Boolean) flowMapper.invoke(processor);
    }

    /**
     * When isReuseEligible is true, Legacy gives UNSPECIFIED and Disabled gives its override, or
     * LIMITED if there is none. Enabled gives ALWAYS on RequestReuse and LIMITED otherwise. When
     * it is false, Legacy and Disabled give UNSPECIFIED, and Enabled gives ALWAYS or UNSPECIFIED.
     * For example, Enabled, eligible, with any preference other than RequestReuse yields LIMITED.
     */
    public static PaymentMethod.AllowRedisplay resolveAllowRedisplay(PaymentMethodSaveConsentBehavior behavior, boolean isReuseEligible, CustomerRequestedSave allowRedisplayPreference) {
        CustomerRequestedSave requestReuse = CustomerRequestedSave.RequestReuse;
        if (isReuseEligible) {
            if (behavior instanceof PaymentMethodSaveConsentBehavior.Legacy) {
                return PaymentMethod.AllowRedisplay.UNSPECIFIED;
            } else if (behavior instanceof PaymentMethodSaveConsentBehavior.Disabled) {
                PaymentMethod.AllowRedisplay override = ((PaymentMethodSaveConsentBehavior.Disabled) behavior).getOverrideAllowRedisplay();
                if (override == null) {
                    override = PaymentMethod.AllowRedisplay.LIMITED;
                }
                return override;
            } else if (behavior instanceof PaymentMethodSaveConsentBehavior.Enabled) {
                return allowRedisplayPreference == requestReuse ? PaymentMethod.AllowRedisplay.ALWAYS : PaymentMethod.AllowRedisplay.LIMITED;
            } else {
                Failures.noMatchingBranch();
            }
        } else if (behavior instanceof PaymentMethodSaveConsentBehavior.Legacy) {
            return PaymentMethod.AllowRedisplay.UNSPECIFIED;
        } else if (behavior instanceof PaymentMethodSaveConsentBehavior.Disabled) {
            return PaymentMethod.AllowRedisplay.UNSPECIFIED;
        } else if (behavior instanceof PaymentMethodSaveConsentBehavior.Enabled) {
            return allowRedisplayPreference == requestReuse ? PaymentMethod.AllowRedisplay.ALWAYS : PaymentMethod.AllowRedisplay.UNSPECIFIED;
        } else {
            Failures.noMatchingBranch();
        }
        // Reached only when Failures.noMatchingBranch returns after an unrecognised behavior type.
        return null;
    }

    /**
     * Converts both coordinates to lookahead ones, then measures right in left's space. When only
     * right is a lookahead coordinate, it measures the reverse and negates it. For example, a
     * reverse offset of (3, -2) becomes (-3, 2).
     */
    public static long computeDistance(LookaheadScope resolver, LayoutCoordinates left, LayoutCoordinates right) {
        LayoutCoordinates leftValue = resolver.toLookaheadCoordinates(left);
        LayoutCoordinates rightValue = resolver.toLookaheadCoordinates(right);

        if (leftValue instanceof LookaheadLayoutCoordinates) {
            return ComposeBridge.localPositionOf(leftValue, rightValue, true);
        } else if (rightValue instanceof LookaheadLayoutCoordinates) {
            long remote = ComposeBridge.localPositionOf(rightValue, leftValue, true);
            // Flips the sign bit of both packed float halves, negating the offset
            return 0x8000000080000000L ^ remote;
        } else {
            return ComposeBridge.localPositionOf(leftValue, rightValue, true);
        }
    }

    /**
     * Wraps each child so it reports its max intrinsic height. It then measures with the given
     * width and an unbounded height of Integer.MAX_VALUE and returns the resulting height.
     */
    public static int measureMaxHeight(MeasurePolicy strategy, IntrinsicMeasureScope scope, List children, int width) {
        int size = children.size();
        ArrayList items = new ArrayList(size);
        int count = children.size();
        for (int i = 0; i < count; i = i + 1) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) children.get(i);
            items.add(new DefaultIntrinsicMeasurable(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }

        // The caller's layout direction is carried into the wrapping scope so the policy measures
        // with it.
        LayoutDirection dir = scope.getLayoutDirection();
        return ComposeBridge.measure(strategy, new IntrinsicsMeasureScope(scope, dir), items, width, Integer.MAX_VALUE).getHeight();
    }

    /**
     * Same pattern for max intrinsic width: height stays fixed, width is unbounded, and the width
     * is returned.
     */
    public static int measureMaxWidth(MeasurePolicy strategy, IntrinsicMeasureScope scope, List children, int height) {
        int size = children.size();
        ArrayList items = new ArrayList(size);
        int count = children.size();
        for (int i = 0; i < count; i = i + 1) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) children.get(i);
            items.add(new DefaultIntrinsicMeasurable(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }

        LayoutDirection dir = scope.getLayoutDirection();
        return ComposeBridge.measure(strategy, new IntrinsicsMeasureScope(scope, dir), items, Integer.MAX_VALUE, height).getWidth();
    }

    /**
     * Same pattern with min intrinsic heights, for the given width.
     */
    public static int measureMinHeight(MeasurePolicy strategy, IntrinsicMeasureScope scope, List children, int width) {
        int size = children.size();
        ArrayList items = new ArrayList(size);
        int count = children.size();
        for (int i = 0; i < count; i = i + 1) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) children.get(i);
            items.add(new DefaultIntrinsicMeasurable(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }

        LayoutDirection dir = scope.getLayoutDirection();
        return ComposeBridge.measure(strategy, new IntrinsicsMeasureScope(scope, dir), items, width, Integer.MAX_VALUE).getHeight();
    }

    /**
     * Same pattern with min intrinsic widths, for the given height.
     */
    public static int measureMinWidth(MeasurePolicy strategy, IntrinsicMeasureScope scope, List children, int height) {
        int size = children.size();
        ArrayList items = new ArrayList(size);
        int count = children.size();
        for (int i = 0; i < count; i = i + 1) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) children.get(i);
            items.add(new DefaultIntrinsicMeasurable(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }

        LayoutDirection dir = scope.getLayoutDirection();
        return ComposeBridge.measure(strategy, new IntrinsicsMeasureScope(scope, dir), items, Integer.MAX_VALUE, height).getWidth();
    }

    /**
     * Authentication, Authorization and Full give null. Confirmation reads the details of its
     * selected payment. PaymentMethodSelection's selected payment already is the details object.
     */
    public static ConsumerPaymentDetails.PaymentDetails getSelectedPaymentDetails(LinkLaunchMode mode) {
        if (!(mode instanceof LinkLaunchMode.Authentication) && !(mode instanceof LinkLaunchMode.Authorization) && !(mode instanceof LinkLaunchMode.Full)) {
            if (mode instanceof LinkLaunchMode.Confirmation) {
                ConsumerPaymentDetails.PaymentDetails paymentDetails = ((LinkLaunchMode.Confirmation) mode).getSelectedPayment().getDetails();
                return paymentDetails;
            } else if (mode instanceof LinkLaunchMode.PaymentMethodSelection) {
                ConsumerPaymentDetails.PaymentDetails paymentDetails = ((LinkLaunchMode.PaymentMethodSelection) mode).getSelectedPayment();
                return paymentDetails;
            } else {
                Failures.noMatchingBranch();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Only other is compared with EmptyModifier.INSTANCE, so an empty self is still wrapped in a
     * CombinedModifier.
     */
    public static Modifier combineModifiers(Modifier self, Modifier other) {
        return other == EmptyModifier.INSTANCE ? self : new CombinedModifier(self, other);
    }

    /**
     * ErrorFactory.ordinalOf turns the code into a category index: 0 gives "integrity_detect" and
     * 1 gives "app_event_pred".
     */
    public static final String getIntegrityEventName(int value) {
        int category = ErrorFactory.ordinalOf(value);
        if (category != 0) {
            if (category == 1) return "app_event_pred";
            Failures.noMatchingBranch();
            return null;
        }
        return "integrity_detect";
    }

    /**
     * Same two categories as the lookup above, with the uppercase MTML names.
     */
    public static final String getMtmlEventName(int value) {
        int category = ErrorFactory.ordinalOf(value);
        if (category != 0) {
            if (category == 1) return "MTML_APP_EVENT_PRED";
            Failures.noMatchingBranch();
            return null;
        }
        return "MTML_INTEGRITY_DETECT";
    }

    public static void addPathTo(AndroidPath target, AndroidPath source) {
        // intBitsToFloat of 0 is 0.0f, so source is added with no offset.
        target.getInternalPath().addPath(source.getInternalPath(), Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L));
    }

    /**
     * Bounds and radii are filled anew on each call before adding the shape.
     */
    public static void addRoundRectPath(AndroidPath path, RoundRect rect) {
        RectF region = new RectF();
        long bottomLeft = rect.bottomLeftRadius;
        long bottomRight = rect.bottomRightRadius;
        long topRight = rect.topRightRadius;
        long topLeft = rect.topLeftRadius;
        region.set(rect.left, rect.top, rect.right, rect.bottom);

        float[] radii = new float[8];
        // Each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));

        // The radii array follows Android's order of top-left, top-right, bottom-right,
        // bottom-left, each as x then y. For example, a topLeft that packs 4f high and 2f low
        // yields radii[0] = 4 and radii[1] = 2.
        path.getInternalPath().addRoundRect(region, radii, Path.Direction.CCW);
    }

    /**
     * Codes 1, 4 and 5 give true, codes 2, 3 and 6 give false, and any other code throws
     * NullPointerException.
     */
    public static boolean isEnabledFlag(int value) {
        switch (value) {
            case 1: return true;
            case 2: return false;
            case 3: return false;
            case 4: return true;
            case 5: return true;
            case 6: return false;
            default: throw null;
        }
    }

    /**
     * Codes 1 to 3 map to result names; any other code throws NullPointerException.
     */
    public static String getResultName(int value) {
        switch (value) {
            case 1: return "success";
            case 2: return "cancel";
            case 3: return "error";
            default: throw null;
        }
    }

    /**
     * Only codes 1 and 2 are accepted; others throw NullPointerException.
     */
    public static String getPlatformName(int value) {
        switch (value) {
            case 1: return "facebook";
            case 2: return "instagram";
            default: throw null;
        }
    }

    /**
     * Sums before scaling, then rounds half up; (1f, 0.5f, 3f) gives round(4.5) = 5.
     */
    public static int roundScaledSum(float a, float b, float factor) {
        return Math.round((a + b) * factor);
    }

    /**
     * Opens a replace group under key and records restartGroup through changed, then returns a
     * fresh DrawingState. The group is left open for the caller.
     */
    public static DrawingState createDrawingState(ComposerImpl composer, int key, boolean restartGroup) {
        composer.startReplaceGroup(key);
        composer.changed(restartGroup);
        return new DrawingState();
    }

    /**
     * displayPrefix becomes the pair's first value, and the other three arguments form the
     * CountryEntry second.
     */
    public static Pair createKeyedEntry(String code, String rawName, String dialCode, String displayPrefix) {
        return new Pair(displayPrefix, new CountryEntry(code, rawName, dialCode));
    }

    /**
     * Advances the iterator by one and calls getClass on that element, which throws
     * NullPointerException if the element is null. The ClassCastException is returned for the
     * caller to throw.
     */
    public static ClassCastException castFailure(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * (7, "n=", ";") gives "n=7;".
     */
    public static String concatWithInt(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after).toString();
    }

    /**
     * ("v", 1, 2, "x") gives "v1x2".
     */
    public static String concatIntsAndStrings(String before, int value1, int value2, String middle) {
        return new StringBuilder(before).append(value1).append(middle).append(value2).toString();
    }

    /**
     * Appends in the order p1, i1, p2, i2, p3, not in parameter order; ("a", 1, 2, "-", "!") gives
     * "a1-2!".
     */
    public static String concatFiveParts(String p1, int i1, int i2, String p2, String p3) {
        return new StringBuilder(p1).append(i1).append(p2).append(i2).append(p3).toString();
    }

    /**
     * ("id", 42L) gives "id42".
     */
    public static String concatWithLong(String before, long longValue) {
        StringBuilder sb = new StringBuilder(before);
        sb.append(longValue);
        return sb.toString();
    }

    /**
     * Joins all five strings in parameter order.
     */
    public static String concatFourStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * The throwable's toString sits between before and after, and becomes "null" when cause is
     * null.
     */
    public static String concatWithThrowable(String before, String after, Throwable cause) {
        return new StringBuilder(before).append(cause).append(after).toString();
    }
}
