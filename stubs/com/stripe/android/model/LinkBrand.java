// Stand-in for Stripe's LinkBrand (absent from the served Stripe 20.47.3): the Link brand variants.
package com.stripe.android.model;

public enum LinkBrand {
    Link("link", "Link"),
    Notlink("notlink", "Notlink");

    public final String value;
    private final String brandName;

    LinkBrand(String value, String brandName) {
        this.value = value;
        this.brandName = brandName;
    }

    public String getValue() {
        return value;
    }

    public String brandName() {
        return brandName;
    }
}
