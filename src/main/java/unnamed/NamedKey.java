// A named destination key (OAuthConsentKey is one): keeps the name it was made with.
package unnamed;

public abstract class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
