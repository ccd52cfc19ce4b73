/*
 * Subclass of is4 whose f calls i on itself with null.
 */
package unnamed;

public final class ResetCallback extends is4 {
    @Override
    public final void f() {
        this.i(null);
    }
}
