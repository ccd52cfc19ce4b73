// Stand-in written for CaseDispatchFunction1: KeyedLoader
package unnamed;

public interface KeyedLoader {
    Object load(LoadContext context, String key);
}
