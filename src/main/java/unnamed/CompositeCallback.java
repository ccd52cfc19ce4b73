package unnamed;

/**
 * Adds no members; implementing it means implementing CallbackBase only.
 */
public interface CompositeCallback extends CallbackBase {
}
