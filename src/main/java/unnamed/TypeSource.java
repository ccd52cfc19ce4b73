package unnamed;

import java.lang.reflect.Type;

/** Supplies a reflected type. */
public interface TypeSource {
    Type getType();
}
