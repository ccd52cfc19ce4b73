// Stand-in written for CaseDispatchFunction1: SessionStore
package unnamed;

public class SessionStore {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();
    public void remove(Object entry) { entries.remove(entry); }
}
