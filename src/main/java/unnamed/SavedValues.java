// Stand-in written for CaseDispatchFunction1: SavedValues
package unnamed;

public class SavedValues {
    private final java.util.Map<String, Object> values = new java.util.HashMap<>();
    public Object get(String key) { return values.get(key); }
    /**
     * A null value removes the key rather than storing it, so get returns null just as for an
     * unset key.
     */
    public void set(Object value, String key) { if (value == null) values.remove(key); else values.put(key, value); }
}
