/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with a message, plus
 * a reader for Stripe address JSON and a null check that returns its argument.
 */
package unnamed;

public abstract class Preconditions
{
    public static final void failIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    /**
     * Never returns normally; the Void return type lets a call stand where an expression is
     * expected, as in return illegalArgumentNothing(msg).
     */
    public static final Void illegalArgumentNothing(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final void failIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
    
    /**
     * Same as illegalArgumentNothing, but throws IllegalStateException.
     */
    public static final Void illegalStateNothing(final String s) {
        throw new IllegalStateException(s);
    }

    /** Reads a Stripe address object (city, country, line1, line2, postal_code, state). */
    public static final com.stripe.android.paymentsheet.addresselement.StripeProxyAddress parseAddress(final org.json.JSONObject json) {
        // Each of the six fields is read independently through optString, so an absent key affects
        // only its own field.
        return new com.stripe.android.paymentsheet.addresselement.StripeProxyAddress(
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "city"),
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "country"),
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "line1"),
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "line2"),
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "postal_code"),
                com.stripe.android.core.model.StripeJsonUtils.optString(json, "state"));
    }

    /** Returns the value; a null value throws NullPointerException. */
    public static <T> T checkNotNull(final T value) {
        // No message is attached, so the exception carries only its stack trace.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
