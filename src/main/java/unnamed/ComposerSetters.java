/*
 * Update steps for the node a Compose layout is emitting. Every value-based helper ends in set: it
 * stores the value in the composer and applies the block to the node only while the node is being
 * inserted or when the value differs from the one remembered. Every Function1 helper ends in m: it
 * applies its block on every call, with no comparison.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.WebSocketListener;

/** Node update helpers for inlined Compose layouts (Updater.set / reconcile), on the WebSocket listener base. */
public abstract class ComposerSetters extends WebSocketListener {

    /**
     * Objects.equals lets a remembered null match a null value, so a repeated null is skipped too.
     * For example, with 3 remembered and not inserting, a value of 3 does nothing, while 4
     * remembers 4 and applies block(node, 4).
     */
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Same argument order as set: block first, then value.
     */
    public static void n(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    /**
     * These helpers take the value before the block, the reverse of set, and swap the two when
     * they call it.
     */
    public static void setKeyHash(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void setHash(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void setInt(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void setCompositeKeyHash(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void setCompositeHash(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void setCompositeKey(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void f(Composer composer, Object hash, Function2 block) {
        set(composer, block, hash);
    }

    public static void m(Composer composer, Function1 block) {
        // Unit is applied only because apply needs a value; the wrapper drops it and passes just
        // the node to the one-argument block.
        composer.apply(Unit.INSTANCE, (Function2<Object, Object, Unit>) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static void apply(Composer composer, Function1 block) {
        m(composer, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        m(composer, block);
    }

    public static void applyReuse(Composer composer, Function1 block) {
        m(composer, block);
    }

    public static void runAction(Composer composer, Function1 block) {
        m(composer, block);
    }

    public static void runInit(Composer composer, Function1 block) {
        m(composer, block);
    }

    public static void init(Composer composer, Function1 block) {
        m(composer, block);
    }
}
