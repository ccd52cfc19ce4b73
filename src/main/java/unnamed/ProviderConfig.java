package unnamed;

/** Configuration handed to the image-disk-cache provider (StripeInstanceProvider ignores it; nothing reads it). */
public final class ProviderConfig {
}
