package unnamed;

/** Marker interface of BaseConstraintLayout; no members are called through it. */
public interface LayoutContract {
}
