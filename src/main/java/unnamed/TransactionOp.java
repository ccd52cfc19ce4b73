package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One operation of a fragment transaction. cmd: 1 add, 2 replace, 3 remove, 4 hide, 5 show,
 * 6 detach, 7 attach.
 */
public final class TransactionOp {
    public int cmd;
    public Fragment fragment;
    public int containerId;
    public String tag;
    public int transitionStyle;
    public int transitionFlags;
    public int enterAnim;
    public int exitAnim;

    public TransactionOp(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
