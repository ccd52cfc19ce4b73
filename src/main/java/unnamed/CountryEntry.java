package unnamed;

/** One country row: code, raw name and dial code, in that order. */
public final class CountryEntry {
    public final String code;
    public final String rawName;
    public final String dialCode;

    public CountryEntry(String code, String rawName, String dialCode) {
        this.code = code;
        this.rawName = rawName;
        this.dialCode = dialCode;
    }
}
