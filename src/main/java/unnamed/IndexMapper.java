package unnamed;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.core.model.parsers.ModelJsonParser;

/** A Stripe model JSON parser (ModelJsonParser of any StripeModel). */
public interface IndexMapper extends ModelJsonParser<StripeModel> {
}
