package unnamed;

import android.graphics.ImageDecoder;
import android.view.autofill.AutofillId;

import com.fenvotix.ui.home.BookDetailActivity;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.functions.Consumer;
import java.lang.Object;

public final class LogConsumerFunction implements Consumer, ValueFunction, ChannelTransform, TimestampProvider {

    public final int kind;

    public LogConsumerFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The string is ignored; this constructor always yields kind 6.
     */
    public LogConsumerFunction(String s) {
        this.kind = 6;
    }

    public static ImageDecoder.Source toImageSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static AutofillId toAutofillId(Object o) {
        return (AutofillId) o;
    }

    /**
     * capacity only sizes the builder. The message is o followed by index.
     */
    public static void throwIndexOutOfBounds(int capacity, int index, Object o) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(o).append(index).toString());
    }

    public static void throwAlreadyAttached(androidx.fragment.app.b fragment, String prefix) {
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

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            // Merges the source with a placeholder stream and maps the result with kind 10.
            // bufferSize also serves as maxConcurrency.
            case 7 -> {
                StreamSource source = (StreamSource) obj;
                int defaultValue = BookDetailActivity.defaultValue;
                int newBufferSize = StreamSource.bufferSize;
                StreamSource obs;

                long total = 0L;
                int size = 2;
                total += size;

                // total always counts the two merged sources; 2147483647 is Integer.MAX_VALUE.
                if (total <= 2147483647L) {
                    PlaceholderStream placeholder = new PlaceholderStream();
                    LogConsumerFunction errorLogger = new LogConsumerFunction(9);
                    source.getClass();
                    Object errorAction = new Object(errorLogger);
                    int bufferSize = StreamSource.bufferSize;

                    StreamSource[] sources = new StreamSource[]{source, placeholder};
                    Filters.checkPositive(bufferSize, "bufferSize");
                    WaiterNode combined = new WaiterNode(sources, errorAction, bufferSize);
                    LogConsumerFunction mapper = new LogConsumerFunction(10);
                    Filters.checkPositive(bufferSize, "maxConcurrency");
                    Filters.checkPositive(bufferSize, "bufferSize");

                    if ((Object) combined instanceof ValueProvider) {
                        Object v = ((ValueProvider) (Object) combined).get();

                        // A scalar combined source that holds no value returns the shared stream g
                        // instead of a mapped one.
                        if (v == null) {
                            obs = io.reactivex.rxjava3.internal.operators.flowable.a.g;
                        } else {
                            obs = new ScalarMapStream(v, mapper);
                        }
                    } else {
                        obs  = new MergeStream(combined, mapper, bufferSize, bufferSize);
                    }
                } else {
                    failWithMessage("Integer overflow");
                    obs = null;
                }
                return obs;
            }

            default -> {
                // Unboxing throws NullPointerException on null. A negative delay is clamped to 0,
                // so -5 becomes 0.
                Long seconds = (Long) obj;
                int defaultValue = BookDetailActivity.defaultValue;
                long delay = seconds;
                int bufferSize = StreamSource.bufferSize;
                io.reactivex.rxjava3.internal.schedulers.a scheduler = SchedulerHolder.DEFAULT;
                TimeUnit unit = TimeUnit.SECONDS;

                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new TimeoutObservable(Math.max(0L, delay), scheduler);
            }
        }
    }

    @Override
    public void accept(Object o) {
        AtomicBoolean flag = AtomicFlagHolder.flag;

        // kind decides how o is cast. A value of another type throws ClassCastException.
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
                StringBuilder append1 = StringUtils.messageBuilder("下載客戶端設定失敗（目前使用: ", BundleUtils.hasValue() ? (BundleUtils.getString("ClientAutoLogoutMinutes") + " 分鐘") : "無儲存值（將以保守預設 14400 分鐘續行判斷）", "）: ");
                append1.append(throwable.getMessage());
            }

            case 6 -> {
                DisposableResource s = (DisposableResource) o;
                int defaultValue = BookDetailActivity.defaultValue;
            }

            case 8 -> {
                Throwable e = (Throwable) o;
                int defaultValue = BookDetailActivity.defaultValue;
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
    public double transformChannel(double v) {
        double result;
        switch (kind) {
            case 23 -> {
                double cl = Math.abs(v);
                // Odd curve for negative input: the magnitude is transformed and the sign
                // restored, so -0.5 gives the negative of f(0.5). Below the threshold the map is
                // linear. Above it the exponent is 1/2.4, which inverts case 24.
                double out = cl >= 0.0031308049535603718
                        ? (Math.pow(cl, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : cl / 0.07739938080495357;
                result = Math.copySign(out, v);
            }
            case 24 -> {
                double cl = Math.abs(v);
                // Inverse of case 23: a linear segment below 0.04045 and a 2.4 power above it,
                // with the sign kept the same way.
                double out = cl >= 0.04045
                        ? Math.pow(0.9478672985781991 * cl + 0.05213270142180095, 2.4)
                        : cl * 0.07739938080495357;
                result = Math.copySign(out, v);
            }
            // Cases 25 to 28 delegate to shared parameter sets. Any kind without its own case
            // lands on the alt inverse curve.
            case 25 -> result = TransferCurves.applyCurve(TransferCurves.curveParams, v);
            case 26 -> result = TransferCurves.applyInverseCurve(TransferCurves.curveParams, v);
            case 27 -> result = TransferCurves.applyAltCurve(TransferCurves.altCurveParams, v);
            default -> result = TransferCurves.applyAltInverseCurve(TransferCurves.altCurveParams, v);
        }

        return result;
    }
}
