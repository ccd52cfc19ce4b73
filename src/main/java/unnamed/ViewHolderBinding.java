/*
 * Links a ViewHolderOwner to two targets, a location and an operation, and routes dispatch to the
 * owner until release. With no owner, isActive is false and dispatch answers IGNORED, as it also
 * does when the owner returns null. release detaches the owner and drops the owner, both targets
 * and the operation, but keeps location and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewHolderBinding {

    public int pendingCount;
    public PrimaryTarget firstTarget;
    public SecondaryTarget secondTarget;
    public Location location;
    public ViewHolderOwner owner;
    public Function2 operation;

    public int flags;

    public ViewHolderBinding(ViewHolderOwner owner) {
        this.owner = owner;
    }

    public final boolean isActive() {
        boolean flag = false;
        if (owner != null) {
            Location o2 = location;
            if (o2 != null ? o2.hasLocation() : false)  {
                flag = true;
            }
        }
        return flag;
    }

    public final DispatchResult dispatch(Object secondaryOrigin) {
        DispatchResult result = DispatchResult.IGNORED;

        ViewHolderOwner o3 = owner;
        if (o3 != null) {
            DispatchResult result2 = o3.handle(this, secondaryOrigin);
            if (result2 != null) {
                result = result2;
            }
        }
        return result;
    }

    public final void release() {

        ViewHolderOwner o = owner;
        if (o != null) {
            ViewHolderOwner o2 = o;
            o2.detach();
        }

        owner = null;
        firstTarget = null;
        secondTarget = null;
        operation = null;
    }

    public final void setDispatching(boolean dispatching) {
        int v1 = flags;

        // Bit 32 marks dispatching, and -33 equals ~32, so false clears only that bit; for
        // example, flags 0b110000 becomes 0b010000.
        flags = dispatching ? v1 | 32 : v1 & -33;

    }
}
