package unnamed;

/** Opaque input of the payment form controller and of the Link content; callers only pass it on. */
public interface ContentState {
}
