// Stand-in written for CaseDispatchFunction1: TypefaceFactory
package unnamed;

public class TypefaceFactory {
    public android.graphics.Typeface createNamed(NamedFamily family, FontWeightValue weight, int style) {
        return create(android.graphics.Typeface.create(family.name, android.graphics.Typeface.NORMAL), weight, style);
    }
    public android.graphics.Typeface createDefault(FontWeightValue weight, int style) {
        return create(android.graphics.Typeface.DEFAULT, weight, style);
    }
    private static android.graphics.Typeface create(android.graphics.Typeface base, FontWeightValue weight, int style) {
        if (android.os.Build.VERSION.SDK_INT >= 28) return android.graphics.Typeface.create(base, weight.weight, style == 1);
        int s = (weight.weight >= 600 ? android.graphics.Typeface.BOLD : 0) | (style == 1 ? android.graphics.Typeface.ITALIC : 0);
        return android.graphics.Typeface.create(base, s);
    }
}
