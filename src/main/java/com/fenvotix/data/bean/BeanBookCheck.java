/*
 * Minimal book reference with just an id and a name.
 */
package com.fenvotix.data.bean;

public class BeanBookCheck {
    public int id;
    public String name;
}
