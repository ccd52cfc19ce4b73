package unnamed;

import androidx.core.provider.FontRequest;

/** One downloadable-font request of a provider font family: the provider request, plus the installed system family to try first and its variation settings. */
public final class FontQuery {
    public final FontRequest request;
    public final String familyName;
    public final String variationSettings;

    public FontQuery(FontRequest request, String familyName, String variationSettings) {
        this.request = request;
        this.familyName = familyName;
        this.variationSettings = variationSettings;
    }
}
