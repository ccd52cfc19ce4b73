/*
 * Maps each PaymentMethod.AllowRedisplay constant's ordinal to a case number (UNSPECIFIED to 1,
 * LIMITED to 2, ALWAYS to 3), so a switch can branch on the table entry.
 */
package unnamed;

import com.stripe.android.model.redisplay.PaymentMethod;

public abstract class AllowRedisplayMap {
    public static final int[] $SwitchMap$com$stripe$android$model$PaymentMethod$AllowRedisplay;

    static {
        // The array is sized from the enum's constant count at run time, so the entry for any
        // constant not listed below stays 0.
        int[] values = new int[PaymentMethod.AllowRedisplay.values().length];
        // Constants missing at runtime are skipped.
        try {
            values[PaymentMethod.AllowRedisplay.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[PaymentMethod.AllowRedisplay.LIMITED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[PaymentMethod.AllowRedisplay.ALWAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$PaymentMethod$AllowRedisplay = values;
    }
}
