package unnamed;

import android.view.View;
import java.util.Arrays;

/** Pending keyboard commands of a text-input host, replayed in one pass by DispatchTask id 16. */
public final class ImeSyncTask {
    public final Host target;
    public Object pending;
    public final Queue cache = new Queue();
    public final View view;

    public ImeSyncTask(Host target, View view) {
        this.target = target;
        this.view = view;
    }

    /** The input host: a lazy InputMethodManager, its view and the keyboard holder. */
    public static final class Host {
        public final Object inputMethodManager;
        public final Object view;
        public final Object keyboardHolder;

        public Host(Object inputMethodManager, Object view, Object keyboardHolder) {
            this.inputMethodManager = inputMethodManager;
            this.view = view;
            this.keyboardHolder = keyboardHolder;
        }
    }

    public static final class Queue {
        public Object[] entries = new Object[16];
        public int count;

        public void flush() {
            Arrays.fill(entries, 0, count, null);
            count = 0;
        }
    }
}
