package unnamed;

/**
 * Subtype of ContextProvider that declares no members of its own.
 */
public interface ExtendedHandler extends ContextProvider {}
