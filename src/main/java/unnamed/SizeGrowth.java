package unnamed;

/** Capacity policy: how far a size grows and shrinks. */
public interface SizeGrowth {
    int getGrowth(int size);

    int scaleDown(int size);
}
