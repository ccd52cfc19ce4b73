/*
 * Pairs a captcha target with its type, both as plain strings.
 */
package com.fenvotix.data.bean;

public class BeanCaptchaTarget {
    public String target;

    public String type;
}
