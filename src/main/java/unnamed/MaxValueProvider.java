/*
 * Finds the tc5 entry with the greatest float among the entries of the ArrayList in state.j, and
 * returns that float boxed. Kind 0 compares a.b() and any other kind compares a.n.c(). An empty
 * list yields 0.0f, and the chosen entry's value is read a second time for the result.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueProvider implements Function0 {
    public final int kind;
    public final pv0 state;

    public MaxValueProvider(pv0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArrayList tracks = (ArrayList) this.state.j;
                // First entry with the greatest value, or null when the list is empty
                Object best;
                if (tracks.isEmpty()) {
                    best = null;
                } else {
                    best = tracks.get(0);
                    float bestValue = ((tc5) best).a.b();
                    int lastIndex = tracks.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = tracks.get(index);
                        float value = ((tc5) candidate).a.b();
                        // The strict comparison keeps the earliest of equal values: for values 2,
                        // 5, 5 the entry at index 1 wins and 5.0 is returned. Float.compare ranks
                        // NaN above every number, so a NaN entry is chosen over any finite one.
                        if (Float.compare(bestValue, value) < 0) {
                            best = candidate;
                            bestValue = value;
                        }
                    }
                }
                tc5 top = (tc5) best;
                return Float.valueOf(top != null ? top.a.b() : 0.0f);
            default:
                ArrayList tracks2 = (ArrayList) this.state.j;
                // First entry with the greatest value, or null when the list is empty
                Object best2;
                if (tracks2.isEmpty()) {
                    best2 = null;
                } else {
                    best2 = tracks2.get(0);
                    float bestValue2 = ((tc5) best2).a.n.c();
                    int lastIndex2 = tracks2.size() - 1;
                    for (int index = 1; index <= lastIndex2; index++) {
                        Object candidate = tracks2.get(index);
                        float value = ((tc5) candidate).a.n.c();
                        // This uses the same ordering as kind 0, applied to a.n.c(). For values 7,
                        // 3 the first entry stays and 7.0 is returned.
                        if (Float.compare(bestValue2, value) < 0) {
                            best2 = candidate;
                            bestValue2 = value;
                        }
                    }
                }
                tc5 top2 = (tc5) best2;
                return Float.valueOf(top2 != null ? top2.a.n.c() : 0.0f);
        }
    }
}
