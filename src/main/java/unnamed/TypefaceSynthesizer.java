// Stand-in written for CaseDispatchFunction1: TypefaceSynthesizer
package unnamed;

public final class TypefaceSynthesizer {
    private TypefaceSynthesizer() {}
    /** Fakes bold (synthesis bit 1) when 600+ is asked of a lighter font, and italic (bit 2) for style 1. */
    public static Object synthesize(int synthesis, Object typeface, ResourceFontEntry font, FontWeightValue weight, int style) {
        if (!(typeface instanceof android.graphics.Typeface)) return typeface;
        boolean bold = (synthesis & 1) != 0 && weight.weight >= 600 && font.fontWeight.weight < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) return typeface;
        int s = (bold ? android.graphics.Typeface.BOLD : 0) | (italic ? android.graphics.Typeface.ITALIC : 0);
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, s);
    }
}
