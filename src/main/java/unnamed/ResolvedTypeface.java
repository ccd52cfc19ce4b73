// Stand-in written for CaseDispatchFunction1: ResolvedTypeface
package unnamed;

public final class ResolvedTypeface {
    public final Object value;
    public final boolean cacheable;
    public ResolvedTypeface(Object value, boolean cacheable) { this.value = value; this.cacheable = cacheable; }
    public Object getValue() { return value; }
}
