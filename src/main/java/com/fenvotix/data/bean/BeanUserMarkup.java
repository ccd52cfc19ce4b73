/*
 * Versioned markup record that adds a position string to the inherited updated_at value.
 */
package com.fenvotix.data.bean;

public class BeanUserMarkup extends BeanVersion {
    public String position;
}
