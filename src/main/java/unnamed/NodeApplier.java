package unnamed;

import kotlin.jvm.functions.Function2;

/** Applier spellings used by node-insert operations: insert bottom-up, set top-down, apply a block to the current node. */
public interface NodeApplier extends Emitter {
    default void insert(int index, Object node) {
        insertBottomUp(index, node);
    }

    default void set(int index, Object node) {
        insertTopDown(index, node);
    }

    default void apply(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
