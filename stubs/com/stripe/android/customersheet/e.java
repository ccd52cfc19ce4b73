// Stand-in for the obfuscated com.stripe.android.customersheet.e of the newer Stripe SDK (absent from the served 20.47.3): a customer sheet screen value (type only).
package com.stripe.android.customersheet;

public final class e {
}
