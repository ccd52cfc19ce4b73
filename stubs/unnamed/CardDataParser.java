// Stands for the EMV record parser of Stripe's NFC card scan, absent from the served Stripe 20.47.3: no card data is available.
package unnamed;

import java.util.Map;

public final class CardDataParser {
    private CardDataParser() {
    }

    public static Object parse(Map<?, ?> tags) {
        return new ParsedCardFailure(new ErrorInfo() {
        });
    }
}
