package unnamed;

/** A unit of work run inside a guarded section; returns its result. */
public interface CheckedTask {
    Object execute();
}
