package unnamed;

/**
 * One queued slot-table operation (the role of Compose's changelist Operation): how many int and
 * object arguments it reads from its StackFrame, and the step it performs. Subclasses spell the
 * step under different names; perform runs whichever one a subclass overrides.
 */
public abstract class BaseOperation {
    public final int ints;
    public final int objects;
    public final int flags;

    public BaseOperation(int ints, int objects) {
        this(ints, objects, 0);
    }

    public BaseOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public final void perform(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
        if (applier instanceof NodeApplier) {
            execute(frame, (NodeApplier) applier, slots, remember, errors);
        }
        execute(frame, applier, slots, remember, errors);
        write(frame, applier, slots, remember, errors);
        a(frame, applier, slots, remember, errors);
        reset(frame, applier, slots, remember, errors);
        layout(frame, applier, slots, remember, errors);
    }

    public void execute(StackFrame frame, NodeApplier applier, Builder slots, FlowHolder remember, Label errors) {
    }

    public void execute(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
    }

    public void write(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
    }

    public void a(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
    }

    public void reset(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
    }

    public void layout(StackFrame frame, Emitter applier, Builder slots, FlowHolder remember, Label errors) {
    }

    /** The anchor this operation works at, or null when it has none. */
    public Location targetLocation(StackFrame frame) {
        return null;
    }
}
