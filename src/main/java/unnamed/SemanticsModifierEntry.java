package unnamed;

/** A semantics modifier node (implemented by ModifierNodeEntry). */
public interface SemanticsModifierEntry {
}
