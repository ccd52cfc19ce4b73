/*
 * Base record holding only an updated_at value, which versioned records such as BeanUserMarkup
 * extend.
 */
package com.fenvotix.data.bean;

public class BeanVersion {
    public long updated_at;
}
