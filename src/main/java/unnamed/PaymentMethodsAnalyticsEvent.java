/*
 * Builds one of three analytics events, each an event name plus a parameter map fixed at
 * construction. The constructor used sets kind, and kind picks the name. Kind 0 records which
 * payment methods were visible and hidden, and the layout. Kind 1 records a load failure with its
 * duration, error details and optional timings. Kind 2 records the preferred card brand.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import com.stripe.android.model.CardBrand;

public final class PaymentMethodsAnalyticsEvent extends ConnectionParams {
   public final int kind;
   public final ParamsMapBuilder params;

   public PaymentMethodsAnalyticsEvent(List visiblePaymentMethods, List hiddenPaymentMethods, boolean verticalMode) {
      super();
      this.kind = 0;
      ParamsMapBuilder builder = new ParamsMapBuilder();
      // Entries are joined with commas, with no prefix or suffix; limit -1 means no truncation, so
      // two entries a and b become "a,b".
      builder.put("visible_payment_methods", CollectionsKt.joinToString(visiblePaymentMethods, ",", "", "", -1, "...", null));
      builder.put("hidden_payment_methods", CollectionsKt.joinToString(hiddenPaymentMethods, ",", "", "", -1, "...", null));
      String layout;
      if (verticalMode) {
         layout = "vertical";
      } else {
         layout = "horizontal";
      }

      builder.put("payment_method_layout", layout);
      this.params = builder.build();
   }

   public PaymentMethodsAnalyticsEvent(CardBrand preferredCardBrand) {
      super();
      this.kind = 2;
      ParamsMapBuilder builder = new ParamsMapBuilder();
      // A null brand leaves the parameter map empty.
      if (preferredCardBrand != null) {
         builder.put("selected_card_brand", preferredCardBrand.getCode());
      }

      this.params = builder.build();
   }

   public PaymentMethodsAnalyticsEvent(ElapsedDuration loadResponseTime, final Throwable error, final Map loadTimings) {
      super();
      this.kind = 1;
      ParamsMapBuilder builder = new ParamsMapBuilder();
      final Float duration;
      if (loadResponseTime != null) {
         // The elapsed time is converted to seconds as a float; a missing time passes null as the
         // duration.
         duration = Float.valueOf((float) ElapsedDuration.toDouble(loadResponseTime.rawValue, ElapsedUnit.SECONDS));
      } else {
         duration = null;
      }

      builder.put("duration", duration);
      builder.put("error_message", ComposeHelpersKt.asLocalException(error).analyticsValue());
      builder.putAll(ErrorAnalytics.errorParams(error));
      // load_timings is added only when at least one timing exists; loadTimings itself must be
      // non-null, since isEmpty is called on it.
      if (!loadTimings.isEmpty()) {
         builder.put("load_timings", loadTimings);
      }

      this.params = builder.build();
   }

   public String getEventName() {
      switch (this.kind) {
         case 0:
            return "mc_initial_displayed_payment_methods";
         case 1:
            return "mc_load_failed";
         default:
            return "mc_update_card";
      }
   }

   public Map getParams() {
      switch (this.kind) {
         case 0:
            return this.params;
         case 1:
            return this.params;
         default:
            return this.params;
      }
   }
}
