/*
 * Holds a static array containing a single integer resource id.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] resourceIds = {2130969076};
}
