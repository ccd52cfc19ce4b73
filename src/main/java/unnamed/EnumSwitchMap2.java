/*
 * Lookup table mapping MappedEnum ordinals 0 to 3 onto switch case labels 1 to 4; any entry never
 * set stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        // Each store sits in its own try, so one failing entry still leaves the others filled.
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
