package unnamed;

/** An option passed along with input sources. */
public interface InputOption {
}
