package unnamed;

/** Base type of PageStateProvider; no members are called through it. */
public interface ElementBase {
}
