/*
 * An operation that reads two values from the stack frame and stores one derived from them through
 * the builder, between builderWrapper.d and builderWrapper.k.
 */
package unnamed;

public final class RowLayoutSpec extends BaseOperation {

    public static final RowLayoutSpec DEFAULT_INSTANCE = new RowLayoutSpec(0, 2, 1);

    public RowLayoutSpec(int callIndex, int argCount, int flags) {
        super(callIndex, argCount, flags);
    }

    @Override
    public final void a(StackFrame frame, Emitter debugMessenger, Builder builderWrapper, FlowHolder resolveProgramStep, Label label) {
        // Frame slot 1 holds the target and slot 0 the location. The location is checked for null
        // only after d has run, just before b uses it.
        TargetType programStepArgument = (TargetType) frame.i(1);
        Location programStepArgument2 = (Location) frame.i(0);
        builderWrapper.d();
        programStepArgument2.getClass();
        builderWrapper.A(programStepArgument, programStepArgument.b(programStepArgument2));
        builderWrapper.k();
    }
}
