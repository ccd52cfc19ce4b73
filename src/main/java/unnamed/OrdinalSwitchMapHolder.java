/*
 * Builds a static lookup from qh1 ordinals to case numbers, where 0 means no case: only ordinal 2
 * maps to 1, and every other ordinal stays 0.
 */
package unnamed;

/**
 * Lookup tables mapping enum ordinals to switch case labels.
 */
public abstract class OrdinalSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$qh1;

    static {
        int[] ordinals = new int[qh1.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$qh1 = ordinals;
        int[] secondOrdinals = new int[ph1.values().length];
        try {
            secondOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
