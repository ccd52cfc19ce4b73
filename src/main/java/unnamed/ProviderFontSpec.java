package unnamed;

import java.util.ArrayList;

/** A font family served by a font provider: its requests (first one preferred), fetch strategy, timeout and optional system family name. */
public final class ProviderFontSpec implements ChainHandler {
    public final ArrayList requests;
    public final int fetchStrategy;
    public final int timeout;
    public final String systemFontFamilyName;

    public ProviderFontSpec(ArrayList requests, int fetchStrategy, int timeout, String systemFontFamilyName) {
        this.requests = requests;
        this.fetchStrategy = fetchStrategy;
        this.timeout = timeout;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
