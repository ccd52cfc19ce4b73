/*
 * Builds analytics events whose event name and parameter map both depend on an integer kind. Each
 * constructor sets the kind and fills params exactly once, and after that the event cannot change.
 * getEventName maps kind to a fixed "mc_" name, and getParams returns the stored map. The (String,
 * int) constructor chooses the parameter key from the kind it is given. Each other constructor
 * fixes its own kind: 0, 1, 2, 4 or 7.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.time.DurationUnit;
import com.stripe.android.model.CardBrand;
import kotlin.collections.MapsKt;

public final class LpmAnalyticsEvent extends ConnectionParams {
    /**
     * Kinds 0 to 8 have their own event names. Any other value, such as 9, reports as
     * "mc_form_shown".
     */
    public final int kind;
    public final Map params;

    /**
     * The key depends on kind. Kinds 5, 6 and 9 use "selected_lpm", kind 8 uses
     * "payment_method_type", and every other kind uses "implementation". For example, ("card", 9)
     * gives the name "mc_form_shown" with params {selected_lpm=card}.
     */
    public LpmAnalyticsEvent(String lpmCode, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // getClass() forces a NullPointerException when lpmCode is null. Only kinds 5, 6
                // and 9 make this check, so kind 8 and the default branch accept a null value.
                lpmCode.getClass();
                Map singletonMap = Collections.singletonMap("selected_lpm", lpmCode);
                singletonMap.getClass();
                this.params = singletonMap;
                return;
            case 6:
                lpmCode.getClass();
                Map singletonMap2 = Collections.singletonMap("selected_lpm", lpmCode);
                singletonMap2.getClass();
                this.params = singletonMap2;
                return;
            case 8:
                Map singletonMap3 = Collections.singletonMap("payment_method_type", lpmCode);
                singletonMap3.getClass();
                this.params = singletonMap3;
                return;
            case 9:
                lpmCode.getClass();
                Map singletonMap4 = Collections.singletonMap("selected_lpm", lpmCode);
                singletonMap4.getClass();
                this.params = singletonMap4;
                return;
            // Every kind not listed above falls here, including 3, and its code is stored under
            // the key "implementation".
            default:
                Map singletonMap5 = Collections.singletonMap("implementation", lpmCode);
                singletonMap5.getClass();
                this.params = singletonMap5;
                return;
        }
    }

    @Override // unnamed.ConnectionParams
    public final String getEventName() {
        // The mapping must stay in step with the kinds that the constructors set. Any unlisted
        // kind falls to "mc_form_shown".
        switch (this.kind) {
            case 0:
                return "mc_billing_address_completed";
            case 1:
                return "mc_disallowed_card_brand";
            case 2:
                return "mc_cardscan_api_check_succeeded";
            case 3:
                return "mc_cardscan_scan_started";
            case 4:
                return "mc_load_started";
            case 5:
                return "mc_form_completed";
            case 6:
                return "mc_form_interacted";
            case 7:
                return "mc_confirm_button_tapped";
            case 8:
                return "mc_set_default_payment_method";
            default:
                return "mc_form_shown";
        }
    }

    @Override // unnamed.ConnectionParams
    public final Map getParams() {
        // Every branch returns the same stored map, so the result does not vary with kind.
        switch (this.kind) {
            case 0:
                return this.params;
            case 1:
                return this.params;
            case 2:
                return this.params;
            case 3:
                return this.params;
            case 4:
                return this.params;
            case 5:
                return this.params;
            case 6:
                return this.params;
            case 7:
                return this.params;
            case 8:
                return this.params;
            default:
                return this.params;
        }
    }

    /**
     * Kind 1 ("mc_disallowed_card_brand"). The brand's code is stored under "brand", and a null
     * cardBrand throws at the getClass() check.
     */
    public LpmAnalyticsEvent(CardBrand cardBrand) {
        this.kind = 1;
        cardBrand.getClass();
        Map singletonMap = Collections.singletonMap("brand", cardBrand.getCode());
        singletonMap.getClass();
        this.params = singletonMap;
    }

    public LpmAnalyticsEvent(ElapsedDuration duration, String lpmCode, String linkContext, boolean hasCardArt) {
        this.kind = 7;
        // When a duration is given, it is converted to seconds and narrowed to float. Without one,
        // the "duration" entry holds null.
        Float durationSeconds = duration != null ? Float.valueOf((float) ElapsedDuration.toDouble(duration.rawValue, ElapsedUnit.SECONDS)) : null;
        Pair durationPair = new Pair("duration", durationSeconds);
        Pair lpmPair = new Pair("selected_lpm", lpmCode);
        Pair linkContextPair = new Pair("link_context", linkContext);
        Boolean hasCardArtValue = hasCardArt;
        // All four pairs go into the map even when their values are null.
        this.params = MapsKt.toMap(ListUtils.listOf(durationPair, lpmPair, linkContextPair, new Pair("has_card_art", hasCardArtValue)));
    }

    /**
     * Kind 2 ("mc_cardscan_api_check_succeeded"), always with implementation set to "google_pay".
     */
    public LpmAnalyticsEvent() {
        this.kind = 2;
        Map singletonMap = Collections.singletonMap("implementation", "google_pay");
        singletonMap.getClass();
        this.params = singletonMap;
    }

    /**
     * Kind 0 ("mc_billing_address_completed"). Its only top-level entry is a nested map under
     * "address_data_blob".
     */
    public LpmAnalyticsEvent(String addressCountryCode, Integer editDistance, boolean autocompleteResultSelected) {
        this.kind = 0;
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.put("address_country_code", addressCountryCode);
        mapBuilder.put("auto_complete_result_selected", Boolean.valueOf(autocompleteResultSelected));
        // edit_distance is added only when a value was supplied, so a null leaves the key out of
        // the nested map entirely instead of storing null.
        if (editDistance != null) {
            mapBuilder.put("edit_distance", Integer.valueOf(editDistance.intValue()));
        }
        Map singletonMap = Collections.singletonMap("address_data_blob", mapBuilder.build());
        singletonMap.getClass();
        this.params = singletonMap;
    }

    /**
     * Kind 4 ("mc_load_started"), which carries only the compose flag.
     */
    public LpmAnalyticsEvent(boolean compose) {
        this.kind = 4;
        Map singletonMap = Collections.singletonMap("compose", Boolean.valueOf(compose));
        singletonMap.getClass();
        this.params = singletonMap;
    }
}
