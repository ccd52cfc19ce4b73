/*
 * Instances of this key type all compare equal, share one constant hash, and print the same text
 * whatever name the constructor receives; OAUTH_CONSENT is the shared instance.
 */
package unnamed;

public final class OAuthConsentKey extends NamedKey {
        public static final OAuthConsentKey OAUTH_CONSENT = new OAuthConsentKey("oauthConsent");

        @Override
        public final boolean equals(Object p0) {
            return this == p0 || (p0 instanceof OAuthConsentKey);
        }

        @Override
        public final int hashCode() {
            return 1680450186;
        }

        @Override
        public final String toString() {
            return "OAuthConsent";
        }

        public OAuthConsentKey(String str) {
            super(str);
        }
    }
