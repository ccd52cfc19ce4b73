package unnamed;

/** The value an extended handler provides. */
public class HandleResult {
}
