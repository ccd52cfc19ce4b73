/*
 * Client settings read from JSON through fastjson.
 */
package com.fenvotix.data.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 客戶端配置對象
 */
public class BeanClientSetting {

    /**
     * 自動登出時間，分钟单位；解析失敗時默認 14400，就是十天
     */
    @JSONField(name = "auto_logout_minutes")
    public String autoLogoutMinutes;

    /**
     * Integer.parseInt throws for null, empty or non-integer text such as "1.5", and the default
     * is returned then; "90" gives 90.
     */
    public int getAutoLogoutMinutesInt() {
        try {
            return Integer.parseInt(autoLogoutMinutes);
        } catch (Exception e) {
            return 14400;
        }
    }
}
