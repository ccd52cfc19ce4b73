// Content showing the screen of the one saved payment method.
package unnamed;

public final class SingleMethodContent implements EmbeddedContent {
    public final Object screen;

    public SingleMethodContent(Object screen) {
        this.screen = screen;
    }
}
