package unnamed;

import androidx.compose.runtime.State;

/**
 * Adds a setter to State. The value is passed as Object.
 */
public interface ValueSetter extends State {
    void setValue(Object obj);
}
