/*
 * Plain id record for a shelf placeholder; RuntimeShelfBook.fromSkeleton turns it into a skeleton
 * item, parsing price and turning a null last_read_time into 0.
 */
package com.fenvotix.data.bean;

public class BeanShelfSkeletonId {
    public int book_id;
    public String number;
    public int language;
    public String author;
    public String price;
    public String deleted_at;
    public Long purchased_at;
    public Long last_read_time;
    public int sync_status;
}
