/*
 * Serializable token compared by its string value; DEFAULT holds the value "DEF".
 */
package unnamed;

import java.io.Serializable;

public final class Token2 implements Serializable {
    public static final Token2 DEFAULT = new Token2("DEF");

    public final String value;

    public Token2(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Two tokens are equal when their strings match, which matches the hashCode below.
        return other instanceof Token2 && value.equals(((Token2) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }

    /**
     * Fixed serial version for serialized tokens.
     */
    private static final long serialVersionUID = 1;
}
