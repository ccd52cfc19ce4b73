// Stand-in written for CaseDispatchFunction1: PermanentStore
package unnamed;

public class PermanentStore {
    private final java.util.Map<Object, Object> map = new java.util.HashMap<>();
    public Object get(Object key) { return map.get(key); }
    public void put(Object key, Object value) { map.put(key, value); }
}
