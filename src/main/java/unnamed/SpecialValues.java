package unnamed;

/** The composer's empty-slot marker, compared with rememberedValue(). */
public final class SpecialValues {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private SpecialValues() {
    }
}
