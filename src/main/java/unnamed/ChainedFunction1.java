/*
 * Runs two one-argument Kotlin functions in turn on the same value, drops their results and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChainedFunction1 implements Function1 {
   public final int kind;
   public final Function1 first;
   public final Function1 second;

   public ChainedFunction1(Function1 first, Function1 second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      // Every kind takes the same path, first and then second; if first throws, second never runs.
      switch(this.kind) {
      case 0:
         this.first.invoke(value);
         this.second.invoke(value);
         break;
      default:
         this.first.invoke(value);
         this.second.invoke(value);
         break;
      }

      return Unit.INSTANCE;
   }
}
