package unnamed;

/** Insets builder picked on API 31 and above; builds as WindowInsetsApiBase does. */
public class WindowInsetsApi31 extends WindowInsetsApi30 {
}
