package unnamed;

import androidx.compose.runtime.State;

/** A state whose value never changes. */
public final class ConstantState<T> implements State<T> {
    public final T value;

    public ConstantState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
