package unnamed;

/** Carries the mall fragment to the sort button's click handler; the fragment may be null. */
public final class MallFragmentHolder {
    public final MallFragment fragment;

    public MallFragmentHolder(MallFragment fragment) {
        this.fragment = fragment;
    }
}
