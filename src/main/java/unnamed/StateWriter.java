// Stand-in written for CaseDispatchFunction1: StateWriter
package unnamed;

public final class StateWriter {
    private StateWriter() {}
    @SuppressWarnings("unchecked")
    public static void write(Object target, Object value) {
        if (target instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState<Object>) target).setValue(value);
        } else if (target instanceof ObservableState) {
            ((ObservableState) target).setValue(value);
        }
    }
}
