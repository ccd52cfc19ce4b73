package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/** Companion of FieldRequirement: its serializer, built once on first use. */
public final class FieldRequirementCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FieldRequirement.$cachedSerializer$delegate).getValue();
    }
}
