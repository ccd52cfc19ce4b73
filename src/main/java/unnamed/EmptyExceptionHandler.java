package unnamed;

public final class EmptyExceptionHandler extends ContextElementBase implements ExceptionHandler {
   /**
    * Every exception is discarded; nothing is logged or rethrown.
    */
   @Override
   public final void handleException(ExecutionContext context, Throwable error) {
   }

   public EmptyExceptionHandler(ContextKey key) {
      super(key);
   }
}
