package unnamed;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.LinkBrand;

/** Link brand for a Link configuration and account: the served Stripe knows only the Link brand. */
public final class LinkBrandResolver {
    private LinkBrandResolver() {
    }

    public static LinkBrand resolve(LinkConfiguration configuration, LinkAccount account) {
        return LinkBrand.Link;
    }

    public static LinkBrand fromConfiguration(LinkConfiguration configuration, LinkAccount account) {
        return resolve(configuration, account);
    }

    /** The bytes of first followed by those of second. */
    public static byte[] concat(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }

    /** Bytes from start (inclusive) to end (exclusive). */
    public static byte[] copyOfRange(byte[] bytes, int start, int end) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, start, end);
    }
}
