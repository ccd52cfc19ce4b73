package unnamed;

/**
 * Model told when a held form state is released.
 */
public interface FormStateModel {
    void notifyChanged(boolean changed);
}
