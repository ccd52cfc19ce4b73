/*
 * Buffers fragment operations and replays them onto one real transaction of the given
 * FragmentManager. addFragment wraps each request in a TransactionOp, and addOp hands it to the
 * base class's addEntry. commitInternal later walks the base class's entries in order, maps each
 * command code to the matching FragmentTransaction call, and commits once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Collects ops for one FragmentManager and commits them as one transaction of that manager.
 */
public final class FragmentTransactionImpl extends BaseFragmentTransaction {
    public final FragmentManager manager;

    public FragmentTransactionImpl(FragmentManager manager) {
        super(manager, FragmentTransactionImpl.class.getClassLoader());
        this.manager = manager;
    }

    @Override
    public void addFragment(int containerId, Fragment fragment, String tag, int command) {
        TransactionOp op = new TransactionOp(command, fragment);
        op.containerId = containerId;
        op.tag = tag;
        addOp(op);
    }

    public void addOp(TransactionOp op) {
        addEntry(op);
    }

    /** Commits the collected ops; with allowStateLoss the commit may happen after state is saved. */
    public int commitInternal(boolean allowStateLoss, boolean unused) {
        // A second call throws, so the ops are applied at most once. committed is set before the
        // real transaction is built, so a failure further down still blocks a retry.
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        FragmentTransaction transaction = manager.beginTransaction();
        for (Object entry : entries) {
            TransactionOp op = (TransactionOp) entry;
            // setCustomAnimations only affects ops added after it, so it is called before each op
            // to give that op its own enter and exit animations.
            transaction.setCustomAnimations(op.enterAnim, op.exitAnim);
            switch (op.cmd) {
                case 1:
                    transaction.add(op.containerId, op.fragment, op.tag);
                    break;
                case 2:
                    transaction.replace(op.containerId, op.fragment, op.tag);
                    break;
                case 3:
                    transaction.remove(op.fragment);
                    break;
                case 4:
                    transaction.hide(op.fragment);
                    break;
                case 5:
                    transaction.show(op.fragment);
                    break;
                case 6:
                    transaction.detach(op.fragment);
                    break;
                case 7:
                    transaction.attach(op.fragment);
                    break;
                // Any other command code adds nothing to the transaction.
                default:
                    break;
            }
        }
        // With allowStateLoss, commitAllowingStateLoss lets the commit go through after the host's
        // state was saved, where commit would throw.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
