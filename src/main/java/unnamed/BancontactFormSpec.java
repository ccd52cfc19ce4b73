package unnamed;

/** Form factory of the Bancontact payment method: no fields of its own. */
public final class BancontactFormSpec implements FormElementsProvider {
    public static final BancontactFormSpec INSTANCE = new BancontactFormSpec();
}
