package unnamed;

/**
 * Bound flags of a view-bounds check (the role of the package-private RecyclerView
 * ViewBoundsCheck.BoundFlags): each 4-bit group of flags says which comparisons (greater, equal,
 * less) between a child edge and a parent edge are accepted.
 */
public final class RangeMatcher {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean matches() {
        if ((flags & 7) != 0 && (flags & (compare(childStart, parentStart) << 0)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        if ((flags & 0x7000) != 0 && (flags & (compare(childEnd, parentEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
