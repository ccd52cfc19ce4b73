/*
 * Holds the app-init response: a websocket address and the list of enabled payment channel codes.
 */
package com.fenvotix.data.bean;

import java.util.List;

/**
 * APP_INIT 資訊 Bean
 */
public class BeanAppInit {
    /**
     * websocket域名
     */
    public String wsUrl;

    /**
     * 支持的付款渠道代碼
     */
    public List<Integer> payments;

    /**
     * A null payments list means no channel is enabled; otherwise each is*Enabled method checks
     * its own fixed code, 1 to 6, with an autoboxed contains lookup.
     */
    private boolean isEnabled(int code) {
        return payments != null && payments.contains(code);
    }

    public boolean isAlipayEnabled() {
        return isEnabled(1);
    }

    public boolean isWxpayEnabled() {
        return isEnabled(2);
    }

    public boolean isPaypalEnabled() {
        return isEnabled(3);
    }

    public boolean isGpPayEnabled() {
        return isEnabled(4);
    }

    public boolean isStripeEnabled() {
        return isEnabled(5);
    }

    public boolean isNewebpayEnabled() {
        return isEnabled(6);
    }
}
