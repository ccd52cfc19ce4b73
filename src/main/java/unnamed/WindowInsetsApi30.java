package unnamed;

/** Insets builder picked on API 30 and above; builds as WindowInsetsApiBase does. */
public class WindowInsetsApi30 extends WindowInsetsApi29 {
}
