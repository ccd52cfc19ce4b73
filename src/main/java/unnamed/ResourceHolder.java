/*
 * Owns one ResourceStore, created with each holder and never replaced because the field is final.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceStore store = new ResourceStore();
}
