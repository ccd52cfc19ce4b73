package unnamed;

/** Form factory of the Link payment method: no fields of its own. */
public final class LinkFormSpec implements FormElementsProvider {
    public static final LinkFormSpec INSTANCE = new LinkFormSpec();
}
