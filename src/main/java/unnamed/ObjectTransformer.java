package unnamed;

/** Makes a new empty collection (object-constructor role). */
public interface ObjectTransformer {
    Object newList();
}
