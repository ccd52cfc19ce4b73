/*
 * Operation that reads a start index and a list from its frame and inserts every element of the
 * list into the applier at consecutive indexes.
 */
package unnamed;

import java.util.List;

public final class IndexedListInsertOperation extends BaseOperation {
    public static final IndexedListInsertOperation DEFAULT = new IndexedListInsertOperation(0, 2, 1);

    @Override
    public final void execute(StackFrame args, NodeApplier temps, Builder result, FlowHolder temp, Label errors) {
        int start = ((IntHolder) args.get(0)).value;
        List items = (List) args.get(1);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object e = items.get(i);
            int index = start + i;
            // Element i lands at start + i. For example, start 3 with three items uses 3, 4 and 5,
            // and each element is inserted and then set at that index.
            temps.insert(index, e);
            temps.set(index, e);
        }
    }

    public IndexedListInsertOperation(int opcode, int argc, int returns) {
        super(opcode, argc, returns);
    }
}
