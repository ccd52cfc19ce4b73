package unnamed;

/** Configuration of a primary button's content (passed on to ButtonContentRenderer). */
public interface ButtonContentConfig {
}
