/*
 * Wraps a BeanBook for a cart list with selection and charged flags, both false until set.
 */
package com.fenvotix.data.bean;

import java.io.Serializable;

public class BeanCartBook implements Serializable {
    public BeanBook book;
    public boolean isSelected;
    // 是否是收费项
    public boolean isCharged;

    public BeanCartBook(BeanBook book) {
        this.book = book;
    }
}
