/*
 * Holds an enabled flag, a list of items and a config for serialization. The plain constructor
 * starts with an empty list; the one taking a seens bit mask requires config and defaults the
 * others.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;

@SerialType
public final class SettingsPayload {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public static final Lazy[] childSerializers;

    public final boolean enabled;
    public final ArrayList items;
    public final SettingsConfig config;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(27);
        LazyMode mode = LazyMode.PUBLICATION;
        // Index 0 is null; indexes 1 and 2 are built lazily from the two DefaultValueProvider
        // instances.
        Lazy[] lazyValueArr = new Lazy[] {
            null, LazyFactory.lazyOf(mode, provider), LazyFactory.lazyOf(mode, new DefaultValueProvider(28))};
        childSerializers = lazyValueArr;
    }

    public SettingsPayload(boolean enabled, SettingsConfig config) {
        ArrayList list = new ArrayList<>();
        this.enabled = enabled;
        this.items = list;
        this.config = config;
    }

    public SettingsPayload(int seens, boolean enabled2, ArrayList items, SettingsConfig config) {
        // The 4 bit marks config and is required: seens 3 lacks it and goes to reportMissingFields
        // with required mask 4.
        if (4 != (seens & 4)) {
            KeyEventUtils.reportMissingFields(seens, 4, SettingsPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The 1 bit marks enabled and the 2 bit items; missing ones become false and a new empty
        // list, e.g. seens 5 keeps enabled2 with an empty list.
        if ((seens & 1) != 0) {
            this.enabled = enabled2;
        } else {
            this.enabled = false;
        }
        if ((seens & 2) != 0) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
        this.config = config;
    }
}
