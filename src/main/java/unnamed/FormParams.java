package unnamed;

import java.util.List;

/** The params of a form request: title key, file entries (or null) and text key. */
public final class FormParams {
    public final String title;
    public final List files;
    public final String text;

    public FormParams(String title, List files, String text) {
        this.title = title;
        this.files = files;
        this.text = text;
    }
}
