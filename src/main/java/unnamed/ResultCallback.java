package unnamed;

/**
 * Receives one result of type T through accept2.
 */
public interface ResultCallback<T> {
    void accept2(T t);
}
