package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUtils {
    private StateUtils() {
    }

    /** Writes value into the state flow; the last argument is unused. */
    @SuppressWarnings("unchecked")
    public static Object setFlag(boolean value, Object flow, Object unused) {
        ((MutableStateFlow<Object>) flow).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
