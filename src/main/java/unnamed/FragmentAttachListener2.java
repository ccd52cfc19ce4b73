/*
 * A one-method callback that receives an androidx Fragment on attachment.
 */
package unnamed;

public interface FragmentAttachListener2 {
   void onFragmentAttached(androidx.fragment.app.Fragment fragment);
}
