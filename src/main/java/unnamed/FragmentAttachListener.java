package unnamed;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final androidx.fragment.app.b fragment;

    public FragmentAttachListener(androidx.fragment.app.b fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.b attached) {
        // Only dereferences fragment, so it throws if fragment is null. Nothing else happens on
        // attach.
        this.fragment.getClass();
    }
}
