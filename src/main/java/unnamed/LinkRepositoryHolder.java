/*
 * Holds the LinkRepository reference it is given at construction in a final field.
 */
package unnamed;

public final class LinkRepositoryHolder {

    public final com.stripe.android.link.repositories.LinkRepository repository;

    public LinkRepositoryHolder(com.stripe.android.link.repositories.LinkRepository repository) {
        this.repository = repository;
    }
}
