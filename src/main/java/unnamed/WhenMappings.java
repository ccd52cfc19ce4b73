/*
 * Builds an int table sized to enumOrdinals(2) that maps index 1 to 1, all others 0.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] mappings;

    static {
        int[] iArr = new int[CommonHelpers.enumOrdinals(2).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mappings = iArr;
    }
}
