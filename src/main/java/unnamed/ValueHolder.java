/*
 * Mutable holder of a StateFlow reference with value equality. equals and hashCode delegate to
 * helpers that compare and hash only the held flow, so two holders of null are equal and hash to
 * 0. clone returns a shallow copy that shares the same flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class ValueHolder implements Cloneable {
    public StateFlow value;

    @Override
    public final ValueHolder clone() {
        try {
            return (ValueHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were, the error is reported
            // and null is returned.
            SubjectFactory.report(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueHolder) {
            return equalsValue(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return valueHash();
    }

    public final boolean equalsValue(Object obj) {
        if (obj instanceof ValueHolder) {
            return Intrinsics.areEqual(this.value, ((ValueHolder) obj).value);
        }
        return false;
    }

    public final int valueHash() {
        StateFlow observedValue = this.value;
        return observedValue != null ? observedValue.hashCode() : 0;
    }
}
