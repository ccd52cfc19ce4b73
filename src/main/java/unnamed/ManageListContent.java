// Content showing the list of saved payment methods to manage.
package unnamed;

public final class ManageListContent implements EmbeddedContent {
    public final Object interactor;

    public ManageListContent(Object interactor) {
        this.interactor = interactor;
    }
}
