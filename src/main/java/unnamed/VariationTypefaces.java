// Stand-in written for CaseDispatchFunction1: VariationTypefaces
package unnamed;

public final class VariationTypefaces {
    private VariationTypefaces() {}
    /** The stand-in settings carry no axes, so the typeface is used as it is. */
    public static Object create(android.graphics.Typeface typeface, VariationSettings settings, android.content.Context context) {
        return typeface;
    }
}
