package unnamed;

/** The registry an EventHandlerData belongs to. */
public interface ParentRegistry {
}
