/*
 * A singleton Filters subtype for success, with equality by type, a fixed hash code and the text
 * "Success".
 */
package unnamed;

public final class SuccessResult extends Filters {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every SuccessResult counts as equal, not only INSTANCE, which keeps equals consistent
        // with the constant hash code.
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1668296709;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
