package unnamed;

/**
 * Kind-chosen helper. The only instance is built by DefaultProvider kind 19 (new CardBrandParser(21)) and handed
 * as the fifth part of the sheet state (com.stripe.android.paymentsheet.state.e); nothing shows what that part
 * does, so it only carries its kind.
 */
public final class CardBrandParser {
    public final int kind;

    public CardBrandParser(int kind) {
        this.kind = kind;
    }
}
