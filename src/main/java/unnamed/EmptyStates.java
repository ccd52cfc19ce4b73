/*
 * Holds four state flows, each created with a null initial value by
 * TransactionBase.createStateFlow when the class is first loaded.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class EmptyStates {
    public static final MutableStateFlow nullStateA;
    public static final MutableStateFlow nullStateB;
    public static final MutableStateFlow nullStateC;
    public static final MutableStateFlow nullStateD;

    static {
        // The static initializer runs once per class loader, before any of the four fields is
        // first read.
        nullStateA = TransactionBase.createStateFlow(null);
        nullStateB = TransactionBase.createStateFlow(null);
        nullStateC = TransactionBase.createStateFlow(null);
        nullStateD = TransactionBase.createStateFlow(null);
    }
}
