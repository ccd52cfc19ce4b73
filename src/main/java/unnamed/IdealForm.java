package unnamed;

/** Form factory of the iDEAL payment method: no fields of its own. */
public final class IdealForm implements FormElementsProvider {
    public static final IdealForm SPEC = new IdealForm();
}
