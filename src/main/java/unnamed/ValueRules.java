// Stand-in written for CaseDispatchFunction1: ValueRules
package unnamed;

public class ValueRules {
    public Lookup lookup;
    public interface Lookup {
        Verdict resolve(String value);
    }
}
