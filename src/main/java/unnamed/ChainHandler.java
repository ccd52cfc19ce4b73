package unnamed;

/** Marker type for a chain of handlers (HandlerChain). */
public interface ChainHandler {
}
