// Minimum-length text check; allowEmpty lets an empty text pass.
package unnamed;

public class LengthValidator {
    public boolean allowEmpty;

    public LengthValidator(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public boolean getAllowEmpty() {
        return allowEmpty;
    }
}
