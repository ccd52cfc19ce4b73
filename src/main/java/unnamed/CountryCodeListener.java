/*
 * Callback invoked with a selected BeanLoginCountryCode result.
 */
package unnamed;

import com.fenvotix.data.bean.BeanLoginCountryCode;

public interface CountryCodeListener {
    void onCountryCodeSelected(BeanLoginCountryCode result);
}
