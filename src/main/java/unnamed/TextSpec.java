package unnamed;

/** Text settings of a button style: font size (packed TextUnit) and an optional font resource id (field maxLines). */
public final class TextSpec {
    public final long fontSize;
    public final Integer maxLines;

    public TextSpec(long fontSize, Integer maxLines) {
        this.fontSize = fontSize;
        this.maxLines = maxLines;
    }
}
