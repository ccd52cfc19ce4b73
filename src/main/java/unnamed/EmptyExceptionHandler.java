package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

public final class EmptyExceptionHandler extends ContextElementBase implements ExceptionHandler {
   /**
    * Every exception is discarded; nothing is logged or rethrown.
    */
   @Override
   public final void handleException(CoroutineContext context, Throwable error) {
   }

   public EmptyExceptionHandler(Key key) {
      super(key);
   }
}
