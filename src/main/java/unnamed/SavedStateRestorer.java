/*
 * Restores a Fragment's saved state registry: it attaches the registry controller, enables
 * SavedStateHandle support, then restores from any saved bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentAccess;
import androidx.lifecycle.SavedStateHandleSupport;

public final class SavedStateRestorer extends RestorerBase {
   public final Fragment host;

   @Override
   public final void restoreSavedState() {
      Fragment host = this.host;
      // performAttach runs before enableSavedStateHandles and before performRestore; the
      // controller expects attach to come before restore.
      FragmentAccess.savedStateRegistryController(host).performAttach();
      SavedStateHandleSupport.enableSavedStateHandles(host);
      Bundle savedState = FragmentAccess.savedFragmentState(host);
      Bundle registryState;
      // With no saved fragment state, or no "registryState" entry in it, restore gets null.
      if (savedState != null) {
         registryState = savedState.getBundle("registryState");
      } else {
         registryState = null;
      }

      FragmentAccess.savedStateRegistryController(host).performRestore(registryState);
   }

   public SavedStateRestorer(Fragment host) {
      this.host = host;
   }
}
