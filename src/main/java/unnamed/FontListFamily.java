// Stand-in written for CaseDispatchFunction1: FontListFamily
package unnamed;

public final class FontListFamily extends FontFamilySpec {
    public final java.util.List<ResourceFontEntry> fonts;
    public FontListFamily(java.util.List<ResourceFontEntry> fonts) { this.fonts = fonts; }
}
