/*
 * Country entry for the login area-code list: code, name and prefix.
 */
package com.fenvotix.data.bean;

/**
 * 登錄頁面的國家區號對象
 */
public class BeanLoginCountryCode {

    public String code;

    /**
     * 國家名
     */
    public String name;

    public String prefix;
}
