package unnamed;

import androidx.compose.runtime.Applier;

/** The node applier queued operations drive (Compose Applier); emit(from, to, count) moves nodes. */
public interface Emitter extends Applier<Object> {
    default void emit(int from, int to, int count) {
        move(from, to, count);
    }
}
