/*
 * Suspend helpers for loading and mutation work. collectItems launches a task for each channel
 * item, loadState awaits metadata and then tracks customer-state creation, and refreshSession
 * wraps one consumer-session API call in a Result. runWithLock and runMutation both publish the
 * caller's job in a gate's slot, run the work under the gate's mutex and clear the slot
 * afterwards, and runMutation also cancels the job it displaces. reload hands a tracked source and
 * its callbacks to an input loop.
 */
package unnamed

import com.stripe.android.core.ApiConfiguration.State
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConsumerSessionRefresh
import com.stripe.android.model.ElementsSession
import com.stripe.android.paymentsheet.state.PaymentElementLoader.InitializationMode
import com.stripe.android.paymentsheet.state.g
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.Result
import androidx.compose.runtime.MutableState as StateCell

class SuspendLoader {

    suspend fun collectItems(
        scope: WorkScope,
        source: ItemChannel,
        target: ItemTarget,
        first: StateCell,
        second: StateCell
    ) {
        val iterator = source.iterator()
        // Each item gets its own launched task, so dispatches may run at the same time, and the
        // loop ends when the iterator reports no more items.
        while (iterator.hasNext()) {
            val received = iterator.next()
            // An item that is already waiting replaces the one just received
            val item = source.tryTake().valueOrNull() ?: received
            scope.launchTask(block = ItemDispatchTask(item, target, first, second, null, 1))
        }
    }

    suspend fun loadState(
        metadataSource: AsyncResult,
        loader: g,
        initializationMode: InitializationMode,
        elementsSession: ElementsSession,
        customerSource: AsyncResult,
        customerResult: CompletableResult
    ): Any? {
        // Metadata must be awaited first because the customer-state task needs it.
        val metadata = metadataSource.await() as PaymentMethodMetadata
        val tracker = loader.x
        return tracker.track(
            LoadStage.PaymentSheetLoadCreateCustomerState,
            CreateCustomerStateTask(
                loader,
                initializationMode,
                elementsSession,
                metadata,
                customerSource,
                customerResult,
                null
            )
        )
    }

    suspend fun refreshSession(
        refreshOption: ConsumerSessionRepository,
        secret: String,
        source: String,
        purpose: List<String>,
        state: State
    ): Result<ConsumerSessionRefresh> {
        return runCatching {
            val api = refreshOption.api
            val key = refreshOption.config.key
            val options = ConsumerSessionRepository.requestOptions(refreshOption, state)
            api.refreshConsumerSession(secret, source, purpose, key, options)
        }
    }

    suspend fun runWithLock(
        scope: WorkScope,
        pendingJob: MutationGate,
        work: suspend () -> Any?
    ): Any? {
        // The scope must hold a job, and without one the non-null assertion throws.
        val parentJob = scope.context[JobKey]!! as TaskJob
        val entry = MutationEntry(MutationPriority.Default, parentJob)
        // The entry is published before waiting on the mutex, so it is visible while this caller
        // is queued.
        MutationGate.replaceCurrent(pendingJob, entry)
        val mutex = pendingJob.mutex
        mutex.lock()
        try {
            try {
                return work()
            } finally {
                // Only clears the slot if no other mutation has taken it meanwhile
                pendingJob.current.compareAndSet(entry, null)
            }
        } finally {
            // The slot is cleared before the mutex is released, so it no longer names this entry
            // when the next waiter gets the lock.
            mutex.unlock(null)
        }
    }

    suspend fun runMutation(
        scope: WorkScope,
        lock: PriorityMutationGate,
        work: suspend () -> Any?
    ): Any? {
        val parent = scope.context[JobKey]!! as TaskJob
        val handle = MutationHandle(parent)
        val current = lock.current
        // The loop retries until the handle replaces exactly the value it read, so a racing caller
        // is never overwritten unseen.
        while (true) {
            val pastJob = current.get()
            if (pastJob != null) {
                val priority = MutationLevel.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (current.compareAndSet(pastJob, handle)) {
                if (pastJob != null) {
                    // The displaced mutation is cancelled, but this caller still waits on the
                    // mutex until that mutation's finally blocks release it.
                    pastJob.job.cancel(MutationInterruptedException("Mutation interrupted", 1))
                }
                break
            }
        }
        val mutex = lock.mutex
        mutex.lock()
        try {
            try {
                return work()
            } finally {
                // A newer mutation that has taken the slot keeps it.
                current.compareAndSet(handle, null)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun reload(
        scope: WorkScope,
        source: InputSource,
        results: TripleCallback,
        values: (Any?) -> Unit,
        onError: (Any?) -> Unit,
        onLoading: (Any?) -> Unit
    ) {
        // The source is wrapped in a tracker, which the input-handling task receives along with
        // the scope and callbacks.
        val tracker = InputTracker(source)
        runInputLoop(
            source,
            InputHandlingTask(scope, results, values, onError, onLoading, tracker, null)
        )
    }
}
