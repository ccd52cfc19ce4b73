package unnamed;

/**
 * Two fixed arrays of attribute resource ids, kept as shared constants.
 */
public abstract class ThemeAttrs {
    public static final int[] ATTRS_A = {2130969335, 2130969823};
    public static final int[] ATTRS_B = {16842931, 2130969355, 2130969356, 2130969357, 2130969406, 2130969416, 2130969417};
}
