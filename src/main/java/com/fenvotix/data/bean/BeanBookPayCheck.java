/*
 * Wraps the list of strings returned by a payment check in the reslut field.
 */
package com.fenvotix.data.bean;

import java.util.List;

public class BeanBookPayCheck {

    /**
     * 返回結果
     */
    public List<String> reslut;
}
