package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** A delta transform plus two states telling whether the last result was positive or negative. */
public final class DeltaSignTracker {
    public final Function1 transform;
    public final MutableState positiveState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState negativeState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public DeltaSignTracker(Function1 transform) {
        this.transform = transform;
    }
}
