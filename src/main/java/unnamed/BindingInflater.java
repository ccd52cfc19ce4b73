// Stand-in written for CaseDispatchFunction1: BindingInflater
package unnamed;

public interface BindingInflater {
    Object invoke(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent);
}
