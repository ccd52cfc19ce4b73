package unnamed;

/** Form factory of the Naver Pay payment method: no fields of its own. */
public final class NaverPayFormElements implements FormElementsProvider {
    public static final NaverPayFormElements INSTANCE = new NaverPayFormElements();
}
