package unnamed;

/**
 * Lookup table mapping enum ordinals to switch case labels.
 */
public abstract class UnknownSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$hj0;

    static {
        int[] ordinals = new int[hj0.values().length];
        try {
            // A missing Unknown constant is ignored, leaving every slot zero.
            ordinals[hj0.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$hj0 = ordinals;
    }
}
