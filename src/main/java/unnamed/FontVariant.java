package unnamed;

/** One font file entry of a font family resource: which resource, which face of it, its weight, slant and variation settings. */
public final class FontVariant implements Handler3 {
    public final int resourceId;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;

    public FontVariant(int resourceId, int ttcIndex, int weight, boolean italic, String variationSettings) {
        this.resourceId = resourceId;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
    }
}
