/*
 * Holds a static int table sized from ErrorFactory.createValues(2), with entry 1 set to 1.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int switchMap[] = new int[ErrorFactory.createValues(2).length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
