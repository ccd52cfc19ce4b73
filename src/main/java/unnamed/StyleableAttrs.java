/*
 * One fixed array of twelve int ids in a set order, built when the class loads.
 */
package unnamed;

public abstract class StyleableAttrs {
   public static final int[] ATTR_IDS = new int[]{16842948, 16842987, 16842993, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969354, 2130969704, 2130969780, 2130969802};
}
