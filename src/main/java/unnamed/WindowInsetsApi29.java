package unnamed;

/** Insets builder picked on API 29 and above; builds as WindowInsetsApiBase does. */
public class WindowInsetsApi29 extends WindowInsetsApiBase {
}
