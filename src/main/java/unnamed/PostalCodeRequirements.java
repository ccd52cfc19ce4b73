/*
 * Holds a fixed map from five country codes to sets of address field identifiers, built once when
 * the class loads.
 */
package unnamed;

import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Set;
import kotlin.Pair;
import com.stripe.android.uicore.elements.IdentifierSpec;

public abstract class PostalCodeRequirements {
   /**
    * Typed as Object, so readers must cast it; its five keys are CA, GB, IN, PR and US.
    */
   public static final Object requirementsByCountry;

   static {
      IdentifierSpec.Companion.getClass();
      Set canadaFields = kotlin.collections.SetsKt.setOf(IdentifierSpec.Companion.getPostalCode());
      Pair canada = new Pair("CA", canadaFields);
      Set britainFields = kotlin.collections.SetsKt.setOf(IdentifierSpec.Companion.getPostalCode());
      Pair britain = new Pair("GB", britainFields);
      Set indiaFields = kotlin.collections.SetsKt.setOf(IdentifierSpec.Companion.getPostalCode());
      Pair india = new Pair("IN", indiaFields);
      Set puertoRicoFields = kotlin.collections.SetsKt.setOf(new IdentifierSpec[]{IdentifierSpec.Companion.getLine1(), IdentifierSpec.Companion.getCity(), IdentifierSpec.Companion.getPostalCode()});
      Pair puertoRico = new Pair("PR", puertoRicoFields);
      Set usFields = kotlin.collections.SetsKt.setOf(new IdentifierSpec[]{IdentifierSpec.Companion.getLine1(), IdentifierSpec.Companion.getCity(), IdentifierSpec.Companion.getState(), IdentifierSpec.Companion.getPostalCode()});
      requirementsByCountry = kotlin.collections.MapsKt.mapOf(canada, britain, india, puertoRico, new Pair("US", usFields));
   }
}
