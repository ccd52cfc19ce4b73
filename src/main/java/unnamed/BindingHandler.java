package unnamed;

/** Handler bound to a key/value class pair in TypeBinding; no members are called through it. */
public interface BindingHandler {
}
