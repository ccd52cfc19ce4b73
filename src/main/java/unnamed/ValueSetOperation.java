package unnamed;

public final class ValueSetOperation extends BaseOperation {
    public static final ValueSetOperation DEFAULT = new ValueSetOperation(0, 2, 1);

    @Override
    public final void execute(StackFrame args, NodeApplier temps, Builder result, FlowHolder temp, Label errors) {
        Object owner = args.get(0);
        temps.apply((SuspendFunction2) args.get(1), owner);
    }

    public ValueSetOperation(int opcode, int argc, int returns) {
        super(opcode, argc, returns);
    }
}
