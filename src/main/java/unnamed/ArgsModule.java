package unnamed;

/** The sheet's arguments module; PaymentElementCallbackProvider takes it but keeps nothing from it. */
public final class ArgsModule {
}
