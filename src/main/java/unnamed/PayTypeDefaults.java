package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Pay types an unrestricted PayMethodDialog offers: every row id (PayMethodDialog.payTypeIds).
public final class PayTypeDefaults {
    public static final List<Integer> LIST = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));

    private PayTypeDefaults() {
    }
}
