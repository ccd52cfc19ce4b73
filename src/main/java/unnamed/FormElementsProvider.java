package unnamed;

/** Builds the form (header, supported method entry and elements) of one payment method. */
public interface FormElementsProvider {
}
