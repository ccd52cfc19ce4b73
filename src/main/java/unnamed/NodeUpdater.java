package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose node updates under the names the Kotlin/Java callers use; all delegate to ComposerSetters. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        ComposerSetters.set(composer, block, value);
    }

    public static void setKeyHash(Composer composer, Object hash, Function2 block) {
        ComposerSetters.setKeyHash(composer, hash, block);
    }

    public static void setKey(Composer composer, Object hash, Function2 block) {
        ComposerSetters.setKeyHash(composer, hash, block);
    }

    public static void update(Composer composer, Object hash, Function2 block) {
        ComposerSetters.setKeyHash(composer, hash, block);
    }

    public static void apply(Composer composer, Function1 block) {
        ComposerSetters.apply(composer, block);
    }

    public static void applyReuse(Composer composer, Function1 block) {
        ComposerSetters.applyReuse(composer, block);
    }

    public static void init(Composer composer, Function1 block) {
        ComposerSetters.init(composer, block);
    }

    public static void initNode(Composer composer, Function1 block) {
        ComposerSetters.init(composer, block);
    }

    public static void runHook(Composer composer, Function1 block) {
        ComposerSetters.init(composer, block);
    }
}
