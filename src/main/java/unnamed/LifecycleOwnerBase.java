package unnamed;

import java.io.IOException;

/** An encoder that writes a value into the given writer context. */
public interface LifecycleOwnerBase {
    void encode(Object value, Object context) throws IOException;
}
