package unnamed;

import java.lang.reflect.Type;

/** Holds a (response) type. */
public interface TypeHolder {
    Type getType();
}
