package unnamed;

/** Marker of a sheet screen (FullPageLoader); nothing in the tree calls through it. */
public interface LoaderScreen {
}
