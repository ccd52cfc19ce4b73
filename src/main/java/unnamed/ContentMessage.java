package unnamed;

/** Text shown by a loading screen (FullPageLoader). */
public final class ContentMessage {
    public final Object text;

    public ContentMessage(Object text) {
        this.text = text;
    }
}
