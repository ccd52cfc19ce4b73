package unnamed;

/** Insets builder picked on API 34 and above; builds as WindowInsetsApiBase does. */
public class WindowInsetsApi34 extends WindowInsetsApi31 {
}
