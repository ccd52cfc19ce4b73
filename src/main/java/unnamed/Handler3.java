package unnamed;

/** One element of a HandlerChain. */
public interface Handler3 {
}
