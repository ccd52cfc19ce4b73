/*
 * Keeps one fragment; on each attach it only calls getClass on that kept fragment and ignores the
 * attached one.
 */
package unnamed;

public final class FragmentAttachListener implements FragmentAttachListener2 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentAttachListener(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.Fragment attached) {
        this.fragment.getClass();
    }
}
