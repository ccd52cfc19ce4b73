package unnamed;

import android.os.Bundle;

public final class SavedStateRestorer extends RestorerBase {
   public final androidx.fragment.app.b host;

   @Override
   public final void restoreSavedState() {
      // Passes the "registryState" entry of the host's saved bundle g on to a0. With no saved
      // bundle, null is passed.
      androidx.fragment.app.b host = this.host;
      host.a0.a.a();
      ComposeHelpers.requireOwner(host);
      Bundle savedState = host.g;
      Bundle registryState;
      if (savedState != null) {
         registryState = savedState.getBundle("registryState");
      } else {
         registryState = null;
      }

      host.a0.a(registryState);
   }

   public SavedStateRestorer(androidx.fragment.app.b host) {
      this.host = host;
   }
}
