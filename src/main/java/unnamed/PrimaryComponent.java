package unnamed;

/** First part of a provided component pair (see ProviderPair). */
public interface PrimaryComponent {
}
