/*
 * A Link account type that carries a LinkBrand; its type is always LinkAccountKind.Link and the
 * wallet is never enabled. Equality compares brands by reference and hashCode uses the brand. The
 * constructor throws on a null brand.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public final class LinkBrandAccountType extends LinkAccountTypeBase {
    public final LinkBrand linkBrand;
    public final LinkAccountKind type;

    public LinkBrandAccountType(LinkBrand brand) {
        brand.getClass();
        this.linkBrand = brand;
        this.type = LinkAccountKind.Link;
    }

    @Override
    public LinkAccountKind getType() {
        return this.type;
    }

    @Override
    public boolean isWalletEnabled() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkBrandAccountType)) {
            return false;
        }
        if (this.linkBrand != ((LinkBrandAccountType) other).linkBrand) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.linkBrand.hashCode();
    }

    @Override
    public String toString() {
        String result = "Link(linkBrand=" + this.linkBrand + ")";
        return result;
    }
}
