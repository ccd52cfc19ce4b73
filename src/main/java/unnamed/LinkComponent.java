package unnamed;

/**
 * Stand-in for the newer Stripe Link component (absent from 20.47.3): the providers the inline
 * view-model factory reads (impl). InvoiceRepository is its implementation.
 */
public abstract class LinkComponent {
    public TransitionSpec impl;
}
