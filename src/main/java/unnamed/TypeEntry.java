package unnamed;

/** A registered conversion from sourceType to targetType. */
public final class TypeEntry {
    public final Class sourceType;
    public final Class targetType;

    public TypeEntry(Class sourceType, Class targetType) {
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
