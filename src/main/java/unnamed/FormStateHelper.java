package unnamed;

/** The embedded form sheet's state helper, as EmbeddedViewModel holds it. */
public interface FormStateHelper {
}
