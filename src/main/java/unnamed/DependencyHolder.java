package unnamed;

/** Holds an already registered launcher, or null when none is registered. */
public final class DependencyHolder {
    public Object launcher;
}
