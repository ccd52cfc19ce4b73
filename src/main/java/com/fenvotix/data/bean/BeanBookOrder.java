/*
 * Holds an order's id, payment channel and sign value; toString prints these three fields.
 */
package com.fenvotix.data.bean;

/**
 * 訂單信息
 */
public class BeanBookOrder {

    public String sign;

    /**
     * 支付渠道
     */
    public String payment_channel;

    /**
     * 訂單ID
     */
    public String order_id;


    @Override
    public String toString() {
        return "BeanBookOrder{" +
                "sign='" + sign + '\'' +
                ", payment_channel='" + payment_channel + '\'' +
                ", order_id='" + order_id + '\'';
    }
}
