/*
 * Static setup calls AppUtils.createDefaultStrategy with LoggerConfig.DEFAULT, discards the
 * result, then sets initialized to false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitGuard {
   public static final AtomicBoolean initialized;

   static {
      InitGuard.class.toString().getClass();
      AppUtils.createDefaultStrategy(LoggerConfig.DEFAULT);
      initialized = new AtomicBoolean(false);
   }
}
