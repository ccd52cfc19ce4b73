// Stands for the datatransport runtime's event-store queries (internal to the served transport-runtime 3.3.0): kind 20 (load the active transport contexts) finds none.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public final class StoreOperation {
    public final int kind;

    public StoreOperation(int kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase database) {
        return new ArrayList<TransportContext>();
    }
}
