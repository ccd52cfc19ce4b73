/*
 * Generic response envelope: succ, msg, code and time fields around a data payload whose type is
 * set by the type parameter Bean.
 */
package com.fenvotix.data.bean;

public class BeanResponse<Bean> {

    public boolean succ;
    public String msg;
    public int code;
    public long time;
    public Bean data;

    @Override
    public String toString() {
        return "BeanResponse{" +
                "succ=" + succ +
                ", msg='" + msg + '\'' +
                ", code=" + code +
                ", time=" + time +
                ", data=" + data +
                '}';
    }
}
