/*
 * Serializer for ManualEntryMode built from all its entries, with ManualEntryMode.UNKNOWN passed
 * to EnumIgnoreUnknownSerializer as the fallback value.
 */
package unnamed;

import com.stripe.android.core.model.serializers.EnumIgnoreUnknownSerializer;
import com.stripe.android.financialconnections.model.ManualEntryMode;

public final class ManualEntryModeWrapper extends EnumIgnoreUnknownSerializer {

    public static final ManualEntryModeWrapper INSTANCE = new ManualEntryModeWrapper((Enum[])ManualEntryMode.getEntries().toArray(new ManualEntryMode[0]), ManualEntryMode.UNKNOWN);

    public ManualEntryModeWrapper(final Enum[] array, final Enum enum1) {
        super(array, enum1);
    }
}
