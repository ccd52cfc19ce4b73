/*
 * Flow operator that collects its upstream through a transformLatest step. Each collection wraps
 * the stored transform and the upstream in a ChannelFlowTransformLatest and collects that, so a
 * new upstream value cancels the transform still running for the previous one.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class TransformCollectorWrapper extends ChannelFlowOperator
{
	public final SuspendBlock flowCollector;

	public TransformCollectorWrapper(Function3 transform, Flow taskContext, CoroutineContext cancellationHandler, int switchMode, BufferOverflow callback)
	{
		super(taskContext, cancellationHandler, switchMode, callback);
		// The transform is kept as a SuspendBlock and cast back to Function3 where it is used, so
		// it must implement both.
		this.flowCollector = (SuspendBlock) transform;
	}

	@Override
	public final ChannelFlow create(CoroutineContext cancellationHandler, int switchMode, BufferOverflow callback)
	{
		Function3 transform = (Function3)this.flowCollector;
		Flow context = this.flow;
		return new TransformCollectorWrapper(transform, context, cancellationHandler, switchMode, callback);
	}

	@Override
	public final Object flowCollect(FlowCollector collector, Continuation continuation)
	{
		// Any result other than COROUTINE_SUSPENDED is replaced by Unit.
		Object result = new ChannelFlowTransformLatest((Function3) this.flowCollector, this.flow, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND).collect(collector, continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
