package unnamed;

/** The input a NoOpListener is attached to (no member is used). */
public interface StreamInput {
}
