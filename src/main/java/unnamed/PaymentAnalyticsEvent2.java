/*
 * Analytics event with a fixed name and parameter map, both built once in one of three
 * constructors; b and getParams only return them. variant records which constructor ran: 2 for a
 * payment result, 1 for selecting a payment option, 0 for removing one. Both getters return the
 * same fields for every variant. Every name starts with "mc_" followed by the mode's string form.
 */
package unnamed;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.Collections;
import java.util.Map;

public final class PaymentAnalyticsEvent2 extends ConnectionParams {
    public final int variant;
    public final String eventName;
    public final Map params;

    public PaymentAnalyticsEvent2(final EventReporter$Mode mode, final jo5 result, final bd2 duration, final PaymentSelection paymentSelection, final o22 confirmationType, final String intentId) {
        this.variant = 2;
        mode.getClass();
        paymentSelection.getClass();
        final EventReporter$Mode embeddedMode = EventReporter$Mode.Embedded;
        String string;
        // Embedded mode leaves the selection out of the name. With mode M and result value R the
        // name is mc_M_payment_R, while other modes give mc_M_payment_S_R, with S taken from
        // pq6.i(paymentSelection).
        if (mode == embeddedMode) {
            final StringBuilder sb = new StringBuilder("payment_");
            sb.append(result.getAnalyticsValue());
            string = sb.toString();
        }
        else {
            final StringBuilder sb2 = new StringBuilder("payment_");
            sb2.append(pq6.i(paymentSelection));
            sb2.append('_');
            sb2.append(result.getAnalyticsValue());
            string = sb2.toString();
        }
        final StringBuilder sb3 = new StringBuilder("mc_");
        sb3.append(mode);
        sb3.append('_');
        sb3.append(string);
        this.eventName = sb3.toString();
        final jk4 builder = new jk4();
        Float k;
        if (duration != null) {
            // duration.c is converted by bd2.k with id2.SECONDS and stored as a Float; a null
            // duration leaves k null.
            k = Float.valueOf((float) bd2.k(duration.c, id2.SECONDS));
        }
        else {
            k = null;
        }
        // "duration" is always put, with a null value when no duration was given, while the other
        // optional keys are left out entirely when their source is null.
        builder.put("duration", k);
        if (confirmationType != null) {
            builder.put("deferred_intent_confirmation_type", confirmationType.c);
        }
        if (intentId != null) {
            builder.put("intent_id", intentId);
        }
        // Only an ho5 result adds error details, and error_code is added only when error.b()
        // returns non-null.
        if (result instanceof ho5) {
            final yn5 error = ((ho5) result).a;
            builder.put("error_message", error.a());
            final String errorCode = error.b();
            if (errorCode != null) {
                builder.put("error_code", errorCode);
            }
        }
        builder.put("selected_lpm", so5.a(paymentSelection));
        builder.put("is_saved_payment_method", paymentSelection instanceof PaymentSelection.Saved);
        builder.put("has_card_art", so5.b(paymentSelection));
        final String c = so5.c(paymentSelection);
        if (c != null) {
            builder.put("link_context", c);
        }
        final Boolean a = jp6.a(paymentSelection);
        if (a != null) {
            builder.put("set_as_default", a);
        }
        this.params = builder.b();
    }

    @Override
    public final String b() {
        switch (this.variant) {
            default: {
                return this.eventName;
            }
            case 1: {
                return this.eventName;
            }
            case 0: {
                return this.eventName;
            }
        }
    }

    @Override
    public final Map getParams() {
        switch (this.variant) {
            default: {
                return (jk4) this.params;
            }
            case 1: {
                return this.params;
            }
            case 0: {
                return this.params;
            }
        }
    }

    public PaymentAnalyticsEvent2(final EventReporter$Mode mode, final PaymentSelection paymentSelection) {
        this.variant = 1;
        mode.getClass();
        final String suffix = ti0.A("paymentoption_", pq6.i(paymentSelection), "_select");
        this.eventName = "mc_" + mode + "_" + suffix;
        // Collections.singletonMap returns an immutable map, so params for variants 0 and 1 cannot
        // be changed afterwards.
        final Map map = Collections.singletonMap("has_card_art", so5.b(paymentSelection));
        map.getClass();
        this.params = map;
    }

    public PaymentAnalyticsEvent2(final EventReporter$Mode mode, final String selectedLpm) {
        this.variant = 0;
        mode.getClass();
        // A null selectedLpm throws NullPointerException here, before the name or map is built.
        selectedLpm.getClass();
        this.eventName = "mc_" + mode + "_paymentoption_removed";
        final Map map = Collections.singletonMap("selected_lpm", selectedLpm);
        map.getClass();
        this.params = map;
    }
}
