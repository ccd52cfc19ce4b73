package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.internal.Provider;
import java.lang.Object;

public abstract class SchedulerHolder2 implements Provider {
    /**
     * Creates the ds1 once and stores it in Object.m, locking on Object.l. After that,
     * the arguments of later calls are ignored.
     */
    public static ds1 getInstance(AppEventUtility appEventUtility, SelectionSuggestion selectionSuggestion) {

        Object lock = Object.l;
        ds1 current = Object.m;
        if (current == null) {
            synchronized (lock) {
                // Read again under the lock so that two racing callers cannot each create an
                // instance.
                current = Object.m;
                if (current == null) {
                    ds1 created = new ds1(appEventUtility, selectionSuggestion);
                    Object.m = created;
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
