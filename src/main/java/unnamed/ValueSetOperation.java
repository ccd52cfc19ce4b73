/*
 * Operation that reads an owner and a two-argument function from its frame and asks the applier to
 * apply that function with the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueSetOperation extends BaseOperation {
    public static final ValueSetOperation DEFAULT = new ValueSetOperation(0, 2, 1);

    @Override
    public final void execute(StackFrame args, NodeApplier temps, Builder result, FlowHolder temp, Label errors) {
        Object owner = args.get(0);
        temps.apply((Function2) args.get(1), owner);
    }

    public ValueSetOperation(int opcode, int argc, int returns) {
        super(opcode, argc, returns);
    }
}
