/*
 * Builds a ConfirmationHandler from injected collaborators. Each create call orders the configured
 * challenge handlers and pairs each one with the shared event source as a ChallengeEntry. It then
 * passes that list on, together with the caller's coroutine scope and the stored repository,
 * dispatcher, callbacks and cache.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChapterListLoader {
    public final ChallengeConfig settings;
    public final EventSource resolver;
    public final DependencyPair repository;
    public final CoroutineContext dispatcher;
    public final ResultCallbacks scope;
    public final ChapterCache cache;

    /**
     * Each getClass() call throws NullPointerException on a null argument, so a missing dependency
     * fails construction before any field is assigned.
     */
    public ChapterListLoader(ChallengeConfig settings, EventSource eventSource, DependencyPair dependencyPair, CoroutineContext dispatcher, ResultCallbacks scope, ChapterCache cache) {
        settings.getClass();
        eventSource.getClass();
        dependencyPair.getClass();
        dispatcher.getClass();
        scope.getClass();
        cache.getClass();
        this.settings = settings;
        this.resolver = eventSource;
        this.repository = dependencyPair;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.cache = cache;
    }

    public final ConfirmationHandler create(CoroutineScope launchScope) {
        ChallengeConfig config = this.settings;
        config.getClass();
        EventSource eventSource = this.resolver;
        eventSource.getClass();
        // sortedWith returns a new sorted list, so config.handlers keeps its own order while the
        // entries follow the comparator's order.
        Iterable handlers = CollectionsKt.sortedWith(config.handlers, new FixedSizeList(12));
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(handlers, 10));
        for (ChallengeHandler handler : (Iterable<ChallengeHandler>) handlers) {
            arrayList.add(new ChallengeEntry(eventSource, handler));
        }
        return new ConfirmationHandler(arrayList, launchScope, this.resolver, this.repository, this.dispatcher, this.scope, this.cache);
    }
}
