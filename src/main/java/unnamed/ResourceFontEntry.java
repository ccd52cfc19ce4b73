// Stand-in written for CaseDispatchFunction1: ResourceFontEntry
package unnamed;

public final class ResourceFontEntry {
    public final int resId;
    public final FontWeightValue fontWeight;
    public final VariationSettings variations;
    public ResourceFontEntry(int resId, FontWeightValue fontWeight, VariationSettings variations) { this.resId = resId; this.fontWeight = fontWeight; this.variations = variations; }
}
