// Stand-in written for CaseDispatchFunction1: LoaderHost
package unnamed;

public class LoaderHost {
    public Object loader;
}
