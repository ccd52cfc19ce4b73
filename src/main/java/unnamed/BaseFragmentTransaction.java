/*
 * Collects a pending fragment transaction: an ordered list of operations plus animation,
 * transition, back-stack and bread-crumb settings, bound at construction to a FragmentManager and
 * ClassLoader. Subclasses supply addFragment. addEntry appends an operation and copies the current
 * transition and animation values into it, so those values must be set before the entry is added.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public abstract class BaseFragmentTransaction {
    public boolean addToBackStack;
    public String backStackName;
    public final ClassLoader classLoader;
    public boolean committed = false;
    public int enterAnim;
    public int exitAnim;
    public final FragmentManager fragmentManager;
    /**
     * Operations in the order addEntry received them.
     */
    public final ArrayList entries = new ArrayList();
    public int popEnterAnim;
    public CharSequence breadCrumbShortTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbTitleRes;
    public int transitionStyle;
    public int transitionFlags;
    public ArrayList removedFragments;
    public ArrayList sharedElementSources;
    public ArrayList sharedElementTargets;

    public BaseFragmentTransaction(FragmentManager fragmentManager, ClassLoader classLoader) {
        this.fragmentManager = fragmentManager;
        this.classLoader = classLoader;
    }

    public abstract void addFragment(int containerId, androidx.fragment.app.Fragment fragment, String tag, int command);

    /**
     * Copies the values at add time. Changing the transition or animation fields afterwards does
     * not alter entries that were already added.
     */
    public final void addEntry(TransactionOp op) {
        this.entries.add(op);
        op.transitionStyle = this.transitionStyle;
        op.transitionFlags = this.transitionFlags;
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
    }
}
