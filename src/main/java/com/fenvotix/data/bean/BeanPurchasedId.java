/*
 * Purchase record for one book; language is an int and price a string here, unlike the matching
 * fields of BeanBook.
 */
package com.fenvotix.data.bean;

/**
 * 書籍購入信息
 */
public class BeanPurchasedId {

    /**
     * 書籍ID
     */
    public int book_id;

    /**
     * 购入时间戳
     */
    public long purchased_at;

    public String number;
    public String author;
    public int language;
    public String price;
}
