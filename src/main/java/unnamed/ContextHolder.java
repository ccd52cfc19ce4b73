package unnamed;

/** Holds a context. */
public class ContextHolder {
    public Object context;
}
