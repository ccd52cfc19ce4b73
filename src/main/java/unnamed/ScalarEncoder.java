package unnamed;

/** Encoder that writes a value as a bare scalar into a value context. */
public interface ScalarEncoder extends LifecycleOwnerBase {
}
