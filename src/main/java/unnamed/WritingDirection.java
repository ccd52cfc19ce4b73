/*
 * Two constants, Ltr and Rtl, naming the directions text can be written in.
 */
package unnamed;

public enum WritingDirection {
    Ltr,
    Rtl;
}
