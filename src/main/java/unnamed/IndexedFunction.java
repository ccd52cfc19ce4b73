package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function chosen by kind.
 * kind 21 (owner ResultCache, arg its CacheEntry): the composable content of one lazy-layout item
 * (Composer, changed): finds the item's current index by its key, shows the item inside the
 * saveable state provider for that key, and drops the cached lambda when the item leaves.
 * kind 14 (no owner; the reporter callback of the autocomplete screen): nothing in the tree shows
 * its work, so it does nothing.
 */
public final class IndexedFunction implements Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public IndexedFunction(int kind) {
        this(kind, null, null);
    }

    public IndexedFunction(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind == 21) {
            itemContent((Composer) p1, ((Number) p2).intValue());
        }
        return Unit.INSTANCE;
    }

    private void itemContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        final ResultCache cache = (ResultCache) owner;
        final ResultCache.CacheEntry entry = (ResultCache.CacheEntry) arg;
        final LazyLayoutItemProvider provider = (LazyLayoutItemProvider) cache.getTable().invoke();
        final Object key = entry.getValue();
        int index = entry.getParameterIndex();
        if (index >= provider.getItemCount() || !java.util.Objects.equals(provider.getKey(index), key)) {
            index = provider.getIndex(key);
            if (index != -1) {
                entry.setParameterIndex(index);
            }
        }
        if (index != -1) {
            final int itemIndex = index;
            cache.getResult().SaveableStateProvider(key, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                if ((ch & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    provider.Item(itemIndex, key, c, 0);
                }
                return Unit.INSTANCE;
            }, composer, 0);
        }
        EffectsKt.DisposableEffect(key, (Function1) scope -> (DisposableEffectResult) () -> entry.setComposable(null), composer, 0);
    }
}
