/*
 * Each static helper joins its arguments into a message in a fixed order and throws the matching
 * exception type. An instance's kind picks what accept and get do: accept logs or ignores values
 * delivered by a stream, and get throws an IllegalStateException naming an activity started
 * without arguments.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

import com.fenvotix.ui.pdf.reader.MuInstance;
import com.fenvotix.ui.user.PayBookActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import java.io.IOException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Static helpers that never return normally, plus kind-selected handlers for Consumer and
 * ValueProvider.
 */
public final class ThrowHelper implements Consumer, ValueProvider {
    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Throws ClassCastException when obj is not a TextClassifier; null passes through.
     */
    public static TextClassifier castTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is prefix followed by the index, e.g. (4, "bad slot ") gives "bad slot 4".
     */
    public static void throwIllegalStateWithIndex(int index, String prefix) {
        throw new IllegalStateException(prefix + index);
    }

    /**
     * Appends the index to the caller's builder, so that builder is changed even though the method
     * never returns.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(index).toString());
    }

    public static void throwIllegalArgument(Object first, Object second) {
        // The empty-string start forces string concatenation, and null arguments appear as "null".
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalStateWithParts(Object first, Object second, Object third, Object fourth, String prefix) {
        throw new IllegalStateException(prefix + first + second + third + fourth);
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    /**
     * IOException is a checked exception, so it goes through rethrow to escape without a throws
     * clause.
     */
    public static void throwIOWithValue(Object value, String prefix) {
        try {
            throw new IOException(prefix + value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalArgumentWithValues(Object first, String middle, Object last) {
        // The order is middle, first, last, e.g. (3, "size ", " too big") gives "size 3 too big".
        throw new IllegalArgumentException(middle + first + last);
    }

    public static void throwUnsupported(String prefix) {
        throw new UnsupportedOperationException(prefix);
    }

    public static void throwIllegalArgumentParts(String first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Adds ", " and the value to the given builder before throwing.
     */
    public static void throwIllegalStateWithSeparator(StringBuilder message, Object value) {
        throw new IllegalStateException(message.append(", ").append(value).toString());
    }

    public static void throwIllegalArgumentWithBuilder(StringBuilder message, Object first, Object second) {
        throw new IllegalArgumentException(message.append(first).append(second).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIllegalStateWithValues(Object first, String middle, Object last) {
        throw new IllegalStateException(middle + first + last);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateParts(String first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(first + second + third + fourth);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalStateWithValueMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the throwable to MuInstance.logSyncFailure.
                MuInstance.logSyncFailure((Throwable) value);
                return;
            // Kind 12 expects a Throwable and reads its message.
            case 12:
                Throwable err = (Throwable) value;
                int[] sortOrder = PayBookActivity.sortOrderValues;
                new StringBuilder().append("[UI執行緒] 背景排序失敗: ").append(err.getMessage());
                return;
            // Kind 13 accepts the Integer and does nothing further.
            case 13:
                Integer result = (Integer) value;
                int[] sortOrder2 = PayBookActivity.sortOrderValues;
                return;
            // Any kind other than 0, 12 and 13 treats the value as a Throwable and prints its
            // stack trace; a value of another type throws ClassCastException.
            default:
                Throwable error = (Throwable) value;
                int[] sortOrder3 = PayBookActivity.sortOrderValues;
                new StringBuilder().append("[UI執行緒] 處理書架變更時發生錯誤: ").append(error.getMessage());
                error.printStackTrace();
                return;
        }
    }

    @Override
    public Object get() {
        // Never returns: kind 15 names the auth web view activity and every other kind names the
        // launcher confirmation activity.
        switch (this.kind) {
            case 15:
                int authValue = PaymentAuthWebViewActivity.$stable;
                throw new IllegalStateException("PaymentAuthWebViewActivity was started without arguments.");
            default:
                int launcherValue = PaymentLauncherConfirmationActivity.$stable;
                throw new IllegalStateException("PaymentLauncherConfirmationActivity was started without arguments");
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
