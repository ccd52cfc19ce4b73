package unnamed;

import android.graphics.Region;

/** A holder whose value is made by kind: 11 is an empty Region; other kinds hold nothing. */
public final class EdgeToEdgeDelegate2 {
    public final int kind;
    public Object value;

    public EdgeToEdgeDelegate2(int kind) {
        this.kind = kind;
        if (kind == 11) {
            this.value = new Region();
        }
    }
}
