// Stand-in written for CaseDispatchFunction1: FontResources
package unnamed;

public final class FontResources {
    private FontResources() {}
    public static android.graphics.Typeface load(android.content.Context context, int resId) {
        android.graphics.Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, resId);
        if (typeface == null) throw new IllegalStateException("Unable to load font " + resId);
        return typeface;
    }
}
