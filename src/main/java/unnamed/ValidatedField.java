package unnamed;

/** A form field that can tell whether its input is valid. */
public interface ValidatedField {
    boolean isValid();
}
