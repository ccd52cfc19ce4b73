// Stand-in written for CaseDispatchFunction1: TypefaceQuery
package unnamed;

public final class TypefaceQuery {
    public final FontFamilySpec family;
    public final FontWeightValue fontWeight;
    public final int style;
    public final int synthesis;
    public TypefaceQuery(FontFamilySpec family, FontWeightValue fontWeight, int style, int synthesis) { this.family = family; this.fontWeight = fontWeight; this.style = style; this.synthesis = synthesis; }
}
