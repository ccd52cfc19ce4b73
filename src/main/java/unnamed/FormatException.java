/*
 * Runtime failure for badly formatted input, passing its message and depth straight to
 * RuntimeFailure.
 */
package unnamed;

public final class FormatException extends RuntimeFailure {
    public FormatException(String message, int depth) {
        super(message, depth);
    }
}
