/*
 * Mutable record of one command: code, start position, item count, payload and extra.
 */
package unnamed;

public final class UpdateOp {
    public Object payload;
    public int cmd;
    public int itemCount;
    public int positionStart;
    public int extra;

}
