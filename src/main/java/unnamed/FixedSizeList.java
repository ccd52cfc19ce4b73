package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import com.stripe.android.view.BecsDebitBanks;

import java.util.Comparator;

/**
 * Comparators chosen by kind: 9 puts longer BECS bank prefixes first, 19 orders solver variables
 * by id. Other kinds keep the given order.
 */
public final class FixedSizeList implements Comparator {
    public final int kind;

    public FixedSizeList(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
                return Integer.compare(((BecsDebitBanks.Bank) b).getPrefix().length(), ((BecsDebitBanks.Bank) a).getPrefix().length());
            case 19:
                return ((SolverVariable) a).id - ((SolverVariable) b).id;
            default:
                return 0;
        }
    }
}
