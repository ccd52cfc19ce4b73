/*
 * Adapts a Kotlin one-argument function to a UiAction: run() calls it with the DismissSignal
 * singleton, and the constructor's getClass() rejects a null function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Action implements UiAction {
   public final Function1 function;

   public Function1Action(Function1 function) {
      super();
      this.function = function;
      function.getClass();
   }

   @Override
   public final void run() {
      this.function.invoke(DismissSignal.INSTANCE);
   }
}
