/*
 * Security check that raises a medium-severity warning when a debugger is connected. The state is
 * sampled once in the constructor, so a debugger attached later is not seen by this instance.
 */
package unnamed;

import android.os.Debug;

import com.stripe.android.stripe3ds2.init.Warning;

public final class DebuggerWarningCheck extends SecurityCheckBase {
   public static final Warning DEBUGGER_WARNING = new Warning("", "A debugger is attached to the App.", Warning.Severity.MEDIUM);
   public final boolean debuggerAttached;

   public DebuggerWarningCheck() {
      super(DEBUGGER_WARNING);
      this.debuggerAttached = Debug.isDebuggerConnected();
   }

   @Override
   public final boolean isDebuggerAttached() {
      return this.debuggerAttached;
   }
}
