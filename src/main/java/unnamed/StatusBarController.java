package unnamed;

/** Controls the colors of the system status and navigation bars. */
public interface StatusBarController {
}
