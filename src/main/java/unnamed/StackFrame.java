package unnamed;

/** Arguments of one queued operation (Compose OperationArgContainer role): ints and objects by position. */
public final class StackFrame {
    public final int[] ints;
    public final Object[] objects;

    public StackFrame(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object get(int index) {
        return objects[index];
    }

    public Object i(int index) {
        return objects[index];
    }

    public Object getArgument(int index) {
        return objects[index];
    }
}
