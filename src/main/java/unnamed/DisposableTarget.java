package unnamed;

/** Something disposed when its lifecycle owner is destroyed. */
public interface DisposableTarget {
    void dispose();
}
