package unnamed;

/** Card-scan form data a FormBuilder makes for one payment method code; handed on to the form controller. */
public interface FormElementsResult {
}
