package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Set;
import kotlin.Pair;
import com.stripe.android.uicore.elements.IdentifierSpec;

/**
 * Maps each country code to the address fields it requires. Countries not listed have no entry.
 */
public abstract class PostalCodeRequirements {
   public static final Object requirementsByCountry;

   static {
      IdentifierSpec.Companion.getClass();
      Set canadaFields = SetBuilders.setOf(IdentifierSpec.PostalCode);
      Pair canada = new Pair("CA", canadaFields);
      Set britainFields = SetBuilders.setOf(IdentifierSpec.PostalCode);
      Pair britain = new Pair("GB", britainFields);
      Set indiaFields = SetBuilders.setOf(IdentifierSpec.PostalCode);
      Pair india = new Pair("IN", indiaFields);
      Set puertoRicoFields = ArraySets.toSet(new IdentifierSpec[]{IdentifierSpec.Line1, IdentifierSpec.City, IdentifierSpec.PostalCode});
      Pair puertoRico = new Pair("PR", puertoRicoFields);
      Set usFields = ArraySets.toSet(new IdentifierSpec[]{IdentifierSpec.Line1, IdentifierSpec.City, IdentifierSpec.State, IdentifierSpec.PostalCode});
      requirementsByCountry = CommonBuilders.mapOf(canada, britain, india, puertoRico, new Pair("US", usFields));
   }
}
