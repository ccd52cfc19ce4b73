package unnamed;

/** Second part of a provided component pair (see ProviderPair). */
public interface SecondaryComponent {
}
