package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * 定義各種會隨著應用程式類型而改變的配置。
 */
public interface PlacesConfig {
    /**
     * 取得支援自動完成功能的國家代碼清單。
     */
    Set<String> getAutocompleteCountries();

    /**
     * 取得 Google Places API Key
     */
    String getGoogleApiKey();

    /**
     * 針對切換文字輸入自動完成功能
     */
    boolean supportsAutoComplete(String countryCode, boolean onlyCountries);

    /**
     * 取得 "開始導航" 時要執行的動作
     */
    Function0 getOnNavigation();
}
