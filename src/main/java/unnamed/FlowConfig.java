package unnamed;

/**
 * Opaque collaborator handed between the payment-sheet classes (effect handler, form elements,
 * confirmation launcher); every user either passes it on or casts it to its concrete type.
 */
public interface FlowConfig {
}
