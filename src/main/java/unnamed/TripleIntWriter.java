/*
 * Operation that reads ints 0, 1 and 2 of a StackFrame and emits them, in that order, through the
 * Emitter; DEFAULT is built with the arguments 3, 0 and 2.
 */
package unnamed;

public final class TripleIntWriter extends BaseOperation {
    public static final TripleIntWriter DEFAULT = new TripleIntWriter(3, 0, 2);

    public TripleIntWriter(int intsPerVertex, int firstPositionIndex, int positionDimensions) {
        super(intsPerVertex, firstPositionIndex, positionDimensions);
    }

    @Override
    public final void write(StackFrame state, Emitter packer, Builder writer, FlowHolder stats, Label itemPool) {
        packer.emit(state.getInt(0), state.getInt(1), state.getInt(2));
    }
}
