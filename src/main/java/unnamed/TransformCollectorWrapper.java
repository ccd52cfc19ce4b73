package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class TransformCollectorWrapper extends AuthorizationTask
{
	public final SuspendBlock flowCollector;

	public TransformCollectorWrapper(Function3 transform, TaskContext taskContext, CoroutineContext cancellationHandler, int switchMode, TaskCallback callback)
	{
		super(taskContext, cancellationHandler, switchMode, callback);
		this.flowCollector = (SuspendBlock) transform;
	}

	@Override
	public final PaymentStep recreate(CoroutineContext cancellationHandler, int switchMode, TaskCallback callback)
	{
		Function3 transform = (Function3)this.flowCollector;
		TaskContext context = this.taskContext;
		return new TransformCollectorWrapper(transform, context, cancellationHandler, switchMode, callback);
	}

	@Override
	public final Object collectTo(FlowCollector collector, Continuation continuation)
	{
		CollectionCoroutine coroutine = new CollectionCoroutine(this, collector, null);
		Object result = StringResources.runInScope(coroutine, continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
