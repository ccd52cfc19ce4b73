// Stand-in for the payment sheet screen animation style of newer Stripe releases (absent from 20.47.3); unnamed.ButtonAnchor holds the other value.
package unnamed;

public enum LayoutType {
    FullPage
}
