package unnamed;

/**
 * Holds one repository reference, set in the constructor and never replaced.
 */
public final class LinkRepositoryHolder {

    public final com.stripe.android.link.r repository;

    public LinkRepositoryHolder(com.stripe.android.link.r repository) {
        this.repository = repository;
    }
}
