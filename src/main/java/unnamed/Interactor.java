package unnamed;

/** Opaque collaborator of the payment form dependencies; callers only pass it on. */
public interface Interactor {
}
