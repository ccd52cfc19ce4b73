package unnamed;

/** Form factory of the EPS payment method: no fields of its own. */
public final class EpsUiSpec implements FormElementsProvider {
    public static final EpsUiSpec INSTANCE = new EpsUiSpec();
}
