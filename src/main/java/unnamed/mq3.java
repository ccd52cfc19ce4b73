package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A shared object (EventLoggingHelper.instance, volatile) whose suspending fetch c() yields a Result, resumed
 * through FetchContinuation. Nothing in the tree creates one or reads the field.
 */
public interface mq3 {
    Object c(Continuation continuation);
}
