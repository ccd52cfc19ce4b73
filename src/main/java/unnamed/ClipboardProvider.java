package unnamed;

/** Clipboard access role implemented by ClipboardAccess; no members are called through it. */
public interface ClipboardProvider {
}
