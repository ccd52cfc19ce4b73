package unnamed;

/** Look of a ToastSpec. */
public enum ToastStyle {
    DEFAULT
}
