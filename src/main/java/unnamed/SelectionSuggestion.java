package unnamed;

/** A parsed form request: target action, method, encoding type and params. */
public final class SelectionSuggestion {
    public final String action;
    public final String method;
    public final String enctype;
    public final FormParams params;

    public SelectionSuggestion(String action, String method, String enctype, FormParams params) {
        this.action = action;
        this.method = method;
        this.enctype = enctype;
        this.params = params;
    }
}
