/*
 * Switch lookup table sized by ErrorFactory.createArray(3); slot 0 maps to 1 and every other slot
 * stays 0.
 */
package unnamed;

public abstract class ModeIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ErrorFactory.createArray(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
