package unnamed;

/** Finds the coordinator of a modifier node. */
public final class CoordinatorLookup {
    private CoordinatorLookup() {
    }

    public static Coordinator requireCoordinator(ModifierNodeEntry node, int kind) {
        return new Coordinator(node.real.getCoordinator$ui());
    }
}
