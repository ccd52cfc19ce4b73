package unnamed;

import java.util.Map;

/** A named field of an encoded record with its annotations by type (the encoders' field descriptor). */
public final class FieldKey {
    public final String name;
    public final Map properties;

    public FieldKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
