package unnamed;

/**
 * Wraps a form source.
 */
public final class FormSourceAdapter {
    public final FormSource source;

    public FormSourceAdapter(FormSource source) {
        this.source = source;
    }
}
