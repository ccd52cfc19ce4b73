package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import androidx.compose.ui.Modifier.Element;

public final class EmptyExceptionHandler extends Element implements ExceptionHandler {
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
