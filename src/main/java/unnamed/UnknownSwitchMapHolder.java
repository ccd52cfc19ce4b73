package unnamed;

import com.stripe.android.model.CardBrand;

/**
 * Lookup table mapping enum ordinals to switch case labels.
 */
public abstract class UnknownSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$hj0;

    static {
        int[] ordinals = new int[CardBrand.values().length];
        try {
            // A missing Unknown constant is ignored, leaving every slot zero.
            ordinals[CardBrand.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$hj0 = ordinals;
    }
}
