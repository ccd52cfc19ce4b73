/*
 * A multi-purpose callback whose behavior is picked by the kind number fixed at construction. It
 * serves as an RxJava Consumer, Function and BiFunction, as a Compose DoubleFunction, and as a
 * Cancellable that does nothing. Kinds 7, 9 and 10 cooperate to build a delayed retry pipeline.
 * accept turns errors into messages that are built but not used, and invoke maps doubles through
 * color transfer curves. Static helpers cast objects or throw exceptions with assembled messages.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.autofill.AutofillId;

import com.fenvotix.ui.home.BookDetailActivity;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.functions.Consumer;
import java.lang.Object;

public final class LogConsumerFunction implements Consumer, Function, BiFunction, DoubleFunction, Cancellable {

    public final int kind;

    public LogConsumerFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The string is ignored; this constructor always makes kind 6, whose accept does nothing with
     * the Disposable it gets.
     */
    public LogConsumerFunction(String s) {
        this.kind = 6;
    }

    /**
     * These are plain casts; a value of the wrong type throws ClassCastException.
     */
    public static ImageDecoder.Source toImageSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static AutofillId toAutofillId(Object o) {
        return (AutofillId) o;
    }

    /**
     * capacity only presizes the builder and never appears in the message: o = "Index: " and index
     * 5 give "Index: 5".
     */
    public static void throwIndexOutOfBounds(int capacity, int index, Object o) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(o).append(index).toString());
    }

    public static void throwAlreadyAttached(androidx.fragment.app.Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append((Object) fragment.toString())
                .append((Object) " is already attached to a FragmentManager.").toString());
    }

    public static void throwIllegalArgument(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwAssertionError(Object o, String prefix) {
        String message = new StringBuilder(prefix).append(o).toString();
        throw new AssertionError(message);
    }

    public static void failWithMessage(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalArgument(StringBuilder builder, Object o) {
        builder.append(o);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(Object o, String prefix) {
        String message = new StringBuilder(prefix).append(o).toString().toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void fail(String s) {
        throw new IllegalStateException(s);
    }

    public static void illegalState(String s) {
        throw new IllegalStateException(s);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 7 -> {
                // Each incoming item is paired with 1 and then 2 through kind 9, so at most two
                // items pass. Kind 10 then turns each attempt number into a timer of that many
                // seconds; for example, the second item waits 2 seconds.
                Flowable source = (Flowable) obj;
                int bufferSize = Flowable.bufferSize();
                return source.zipWith(Flowable.range(1, 2), new LogConsumerFunction(9)).flatMap(new LogConsumerFunction(10), false, bufferSize, bufferSize);
            }

            default -> {
                // Kind 10 and any other unlisted kind reach this branch. Negative values are
                // clamped to 0, so the timer fires at once on the computation scheduler.
                Long seconds = (Long) obj;
                long delay = seconds;
                return Flowable.timer(Math.max(0L, delay), TimeUnit.SECONDS, Schedulers.computation());
            }
        }
    }

    @Override
    public Object apply(Object error, Object attempt) {
        // The error is ignored and the attempt number is widened to long, ready for the timer
        // branch of apply.
        return (long) (Integer) attempt;
    }

    @Override
    public void accept(Object o) {

        // No branch uses what it builds: kinds 0 and 6 only cast their argument, and the error
        // kinds assemble a message from the throwable and then drop it.
        switch (kind) {
            case 0 -> {
                Boolean isEnabled = (Boolean) o;
            }

            case 1 -> {
                Throwable throwable = (Throwable) o;
                StringBuilder error = new StringBuilder();
                error.append("[登入] 播種連線時間失敗: ");
                error.append(throwable.getMessage());
            }

            case 2 -> {
                Throwable throwable = (Throwable) o;
                // The middle text comes from BundleUtils: the stored ClientAutoLogoutMinutes value
                // when one exists, otherwise a fixed fallback phrase.
                StringBuilder append1 = StringUtils.messageBuilder("下載客戶端設定失敗（目前使用: ", BundleUtils.hasValue() ? (BundleUtils.getString("ClientAutoLogoutMinutes") + " 分鐘") : "無儲存值（將以保守預設 14400 分鐘續行判斷）", "）: ");
                append1.append(throwable.getMessage());
            }

            case 6 -> {
                Disposable s = (Disposable) o;
            }

            case 8 -> {
                Throwable e = (Throwable) o;
                StringBuilder append = new StringBuilder();
                append.append("[showAlipayPendingDialog] 倒數錯誤: ");
                append.append(e.getMessage());
            }

            default -> {
                Throwable throwable = (Throwable) o;

                StringBuilder message = new StringBuilder();
                message.append("檢查書籍更新失敗: ");
                message.append(throwable.getMessage());
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public double invoke(double v) {
        double result;
        // Kinds 23 and 24 are piecewise curves, each a linear segment near zero with a power curve
        // above it. Each is applied to |v| and then given v's sign back with copySign, so negative
        // inputs mirror positive ones.
        switch (kind) {
            case 23 -> {
                double cl = Math.abs(v);
                // Example: v = -0.001 is under the threshold, so out = 0.001 / 0.07739938 ≈
                // 0.01292 and the result is -0.01292.
                double out = cl >= 0.0031308049535603718
                        ? (Math.pow(cl, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : cl / 0.07739938080495357;
                result = Math.copySign(out, v);
            }
            case 24 -> {
                double cl = Math.abs(v);
                // This undoes kind 23: kind 23's threshold 0.0031308 maps through its linear
                // branch to 0.0031308 / 0.07739938 ≈ 0.04045, which is this branch's threshold.
                double out = cl >= 0.04045
                        ? Math.pow(0.9478672985781991 * cl + 0.05213270142180095, 2.4)
                        : cl * 0.07739938080495357;
                result = Math.copySign(out, v);
            }
            // Kinds 25 to 27 and every other kind delegate to the OETF or EOTF of the BT.2020 HLG
            // or PQ color spaces from ColorSpaces; the default branch uses the PQ EOTF.
            case 25 -> result = ColorSpaces.INSTANCE.getBt2020Hlg().getOetf().invoke(v);
            case 26 -> result = ColorSpaces.INSTANCE.getBt2020Hlg().getEotf().invoke(v);
            case 27 -> result = ColorSpaces.INSTANCE.getBt2020Pq().getOetf().invoke(v);
            default -> result = ColorSpaces.INSTANCE.getBt2020Pq().getEotf().invoke(v);
        }

        return result;
    }
}
