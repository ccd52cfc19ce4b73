/*
 * Modifier node that builds its drawing once and replays it on later draws. draw runs the build
 * lambda under read observation, requires it to set the cache scope's drawResult, and then invokes
 * that result on each draw. The result stays in use until clearDrawCache cancels pending work,
 * drops it and invalidates drawing; onReset, onStop, onRelease, onDetach and onDispose all call
 * clearDrawCache. The constructor installs this node as the scope's params, so the scope reads
 * size, density and layout direction back through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;

public final class CacheDrawModifier extends Node implements ObserverNode, DrawCacheParams, DrawNode {
    public Function1 onDraw;
    public final DrawCacheScope drawCache;
    public boolean drawn;
    public Thunk pendingCancel;

    public CacheDrawModifier(DrawCacheScope drawResult, Function1 onDraw) {
        drawCache = drawResult;
        this.onDraw = onDraw;
        drawCache.params = this;
        new ThunkLambda(this, 6);
    }
    @Override
    public void onReset() {
        clearDrawCache();
    }

    @Override
    public void onPause() {
        // Pausing only cancels pending work, so the built result and the drawn flag survive,
        // unlike the other lifecycle callbacks.
        Thunk pendingCancel = this.pendingCancel;
        if (pendingCancel != null) {
            pendingCancel.cancel();
        }
    }

    @Override
    public void onStop() {
        clearDrawCache();
    }

    @Override
    public final void draw(DrawContentScope scope) {
        boolean drawn = this.drawn;
        DrawCacheScope cache = this.drawCache;

        // drawResult is cleared first so the check below catches a build lambda that never
        // produced one, rather than seeing a stale result.
        if (!drawn) {
            cache.drawResult = null;
            DeferredFactory.observeReads(this, new CacheBuildLambda(4, this, cache));
            if (cache.drawResult == null) {
                throw StringUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            drawn = true;
            this.drawn = drawn;
        }
        CallbackHolder result = cache.drawResult;
        result.getClass();
        ((Function1) result.target).invoke(scope);
    }

    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getMeasuredSize() {
        // The coordinator size is packed into one long, and readers such as SwitchableFunction
        // take the width from its high 32 bits.
        return MiscUtils.roundFloatBitsRaw(NodeUtils.requireCoordinator(this, 4).size);
    }

    @Override
    public void onRelease() {
        clearDrawCache();
    }

    @Override
    public void onDetach() {
        clearDrawCache();
    }

    @Override
    public void onDispose() {
        clearDrawCache();
    }

    public final void clearDrawCache() {
        Thunk cancel = pendingCancel;
        if (cancel != null) {
            cancel.cancel();
        }
        drawn = false;
        drawCache.drawResult = null;
        KeyEventUtils.invalidateDraw(this);
    }

    @Override
    public final SizeHolder getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }
}
