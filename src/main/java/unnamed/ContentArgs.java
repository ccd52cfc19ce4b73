package unnamed;

/** Arguments the content is shown with. */
public final class ContentArgs {
    public final Object args;

    public ContentArgs(Object args) {
        this.args = args;
    }
}
