package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.internal.Provider;

public abstract class SchedulerHolder2 implements Provider {
    private static final Object LOCK = new Object();
    private static volatile ds1 instance;

    /**
     * Creates the ds1 once and stores it in instance, locking on LOCK. After that,
     * the arguments of later calls are ignored.
     */
    public static ds1 getInstance(AppEventUtility appEventUtility, SelectionSuggestion selectionSuggestion) {

        ds1 current = instance;
        if (current == null) {
            synchronized (LOCK) {
                // Read again under the lock so that two racing callers cannot each create an
                // instance.
                current = instance;
                if (current == null) {
                    ds1 created = new ds1(appEventUtility, selectionSuggestion);
                    instance = created;
                    current = created;
                }
            }
        }

        return current;
    }

    public static za1 createScope() {
        ne7 job = p17.a();
        CoroutineDispatcher dispatcher = Dispatchers.a;
        return ResolvableStringFactory.b(LinkBrandResolver.c0(job, wi4.a));
    }
}
