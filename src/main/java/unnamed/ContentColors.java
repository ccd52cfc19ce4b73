package unnamed;

/** Sheet content colors: the text color (packed; 16 = unspecified). */
public final class ContentColors {
    public long textColor = 16L;
}
