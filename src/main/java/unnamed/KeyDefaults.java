package unnamed;

import kotlin.jvm.functions.Function2;

/** Default merge of a key's values: the parent value when present, else the child value. */
public final class KeyDefaults {
    public static final Function2<Object, Object, Object> defaultListener = (parent, child) -> parent != null ? parent : child;

    private KeyDefaults() {
    }
}
