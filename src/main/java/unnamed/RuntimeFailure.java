package unnamed;

/** Unchecked failure with a message and a depth value (base of FormatException). */
public class RuntimeFailure extends RuntimeException {
    public final int depth;

    public RuntimeFailure(String message, int depth) {
        super(message);
        this.depth = depth;
    }
}
