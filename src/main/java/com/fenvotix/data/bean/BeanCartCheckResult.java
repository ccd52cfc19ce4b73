/*
 * One cart check result: book id as a string, purchase state and price.
 */
package com.fenvotix.data.bean;

public class BeanCartCheckResult {
    public String book_id;
    public boolean is_purchased;
    public float price;
}
