package unnamed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

public abstract class SyncWorkerBase extends CoroutineWorker {

    public static final int DEFAULT_VALUE;

    static {
        // Runs once when the class loads, before any worker is constructed; DEFAULT_VALUE is
        // always 0.
        DEFAULT_VALUE = 0;
        jy1 dispatcher = m72.a;
        ss1 instance = ss1.h;
        ed2.h(2L, id2.SECONDS);
        instance.getClass();
    }

    public SyncWorkerBase(Context context, WorkerParameters params) {
        super(context, params);
    }
}
