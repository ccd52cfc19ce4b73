package unnamed;

/** Values of an animation vector, by index. */
public interface VectorValues {
    int size();

    float get(int index);
}
