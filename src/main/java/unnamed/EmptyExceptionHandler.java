/*
 * Coroutine exception handler registered under the given context key that discards every exception
 * it receives, neither logging nor rethrowing it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class EmptyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   @Override
   public final void handleException(CoroutineContext context, Throwable error) {
   }

   public EmptyExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }
}
