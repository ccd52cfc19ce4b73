package unnamed;

/** A setting passed along with input sources. */
public interface InputSetting {
}
