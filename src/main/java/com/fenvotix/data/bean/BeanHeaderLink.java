/*
 * Header banner entry with id, name, icon address and abbr; the boxed id may be null.
 */
package com.fenvotix.data.bean;

/**
 * 頭部橫幅對象
 */
public class BeanHeaderLink {

    public String abbr;

    /**
     * 横幅ID
     */
    public Integer id;

    /**
     * 圖片地址
     */
    public String icon;

    /**
     * 名字
     */
    public String name;
}
