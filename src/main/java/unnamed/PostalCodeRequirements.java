package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Set;

/**
 * Maps each country code to the address fields it requires. Countries not listed have no entry.
 */
public abstract class PostalCodeRequirements {
   public static final Object requirementsByCountry;

   static {
      FormFieldId.Companion.getClass();
      Set canadaFields = SetBuilders.setOf(FormFieldId.PostalCode);
      CodeNamePair canada = new CodeNamePair("CA", canadaFields);
      Set britainFields = SetBuilders.setOf(FormFieldId.PostalCode);
      CodeNamePair britain = new CodeNamePair("GB", britainFields);
      Set indiaFields = SetBuilders.setOf(FormFieldId.PostalCode);
      CodeNamePair india = new CodeNamePair("IN", indiaFields);
      Set puertoRicoFields = ArraySets.toSet(new FormFieldId[]{FormFieldId.Line1, FormFieldId.City, FormFieldId.PostalCode});
      CodeNamePair puertoRico = new CodeNamePair("PR", puertoRicoFields);
      Set usFields = ArraySets.toSet(new FormFieldId[]{FormFieldId.Line1, FormFieldId.City, FormFieldId.State, FormFieldId.PostalCode});
      requirementsByCountry = CommonBuilders.mapOf(canada, britain, india, puertoRico, new CodeNamePair("US", usFields));
   }
}
