package unnamed;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.core.model.parsers.ModelJsonParser;

/** A Stripe model JSON parser. */
public interface JsonModelParser extends ModelJsonParser<StripeModel> {
}
