/*
 * Abstract base for CoroutineWorker subclasses that passes context and parameters straight to the
 * superclass. Loading the class sets DEFAULT_VALUE to 0 and forces initialization of
 * Dispatchers.IO and DefaultIoScheduler, and builds a two-second duration.
 */
package unnamed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class SyncWorkerBase extends CoroutineWorker {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        DefaultIoScheduler instance = DefaultIoScheduler.INSTANCE;
        DurationKt.toDuration(2L, DurationUnit.SECONDS);
        instance.getClass();
    }

    public SyncWorkerBase(Context context, WorkerParameters params) {
        super(context, params);
    }
}
