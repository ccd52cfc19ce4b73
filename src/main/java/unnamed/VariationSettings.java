// Stand-in written for CaseDispatchFunction1: VariationSettings
package unnamed;

public final class VariationSettings {
    public final java.util.List<Object> settings;
    public VariationSettings(java.util.List<Object> settings) { this.settings = settings; }
}
