/*
 * Builds a lookup table sized to MappedKind's constant count. Indexes 1 to 5 map to themselves and
 * index 0 stays 0, so a switch can turn an ordinal into a case label.
 */
package unnamed;

/**
 * Switch table over the ordinals of {@link MappedKind}.
 */
public abstract class MappedKindSwitchMap {

    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        // MappedKind must have at least six constants, since index 5 is written and only
        // NoSuchFieldError is caught.
        int[] mapping = new int[MappedKind.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedKind = mapping;
    }
}
