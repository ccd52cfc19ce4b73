/*
 * Shelf entry as shown at runtime, with a download state, a skeleton flag and index for
 * placeholders, a ckecked flag, a ratio and a skeleton read time. fromSkeleton builds a
 * placeholder from a BeanShelfSkeletonId. fillFromSkeleton later merges that placeholder with the
 * stored BeanShelfBook into a new item that is not marked as a skeleton.
 */
package com.fenvotix.data.domain;

import com.fenvotix.data.bean.BeanShelfSkeletonId;

import java.util.List;

import tw.org.ralvomex.app.R;

import unnamed.ListItem;

public class RuntimeShelfBook extends BeanShelfBook {
    // 下載狀態
    public static final int FAIL = 0; // 失敗
    public static final int DOWNING = 1; // 下載中
    public static final int OK = 2; // 完成

    public boolean skeleton; // 是骨架
    public int skeletonIndex; // 下标
    public int state;
    public boolean ckecked;

    public double ratio;

    public long skeletonReadTime;

    /**
     * Both constructors start in FAIL (0).
     */
    public RuntimeShelfBook() {
        state = FAIL;
    }

    public RuntimeShelfBook(BeanShelfBook o) {
        super(o);
        state = FAIL;
    }

    @Override
    public int getSpan() {
        return 1;
    }

    @Override
    public <Bean extends ListItem> List<Bean> toList() {
        return null;
    }

    @Override
    public int getType() {
        return R.layout.item_shelf_book;
    }

    @Override
    public long id() {
        return id;
    }

    /**
     * Equal only to another RuntimeShelfBook with the same id(); hashCode truncates the id to int,
     * so equal ids keep equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RuntimeShelfBook)) {
            return false;
        }
        RuntimeShelfBook item = (RuntimeShelfBook) o;
        return this.id() == item.id();
    }

    @Override
    public int hashCode() {
        return (int) id;
    }

    /**
     * The copy constructor takes id, uri, byte arrays and catalog fields from resource. Number,
     * language, price, author and purchased_at then come from the skeleton, along with its index,
     * read time and ckecked flag. On the new item, skeleton stays false and state stays FAIL.
     */
    public static RuntimeShelfBook fillFromSkeleton(RuntimeShelfBook skeleton, BeanShelfBook resource) {
        RuntimeShelfBook runtimeShelfBook = new RuntimeShelfBook(resource);
        // skeleton filled
        runtimeShelfBook.number = skeleton.number;
        runtimeShelfBook.language = skeleton.language;
        runtimeShelfBook.price = skeleton.price;
        runtimeShelfBook.author = skeleton.author;
        runtimeShelfBook.purchased_at = skeleton.purchased_at;
        runtimeShelfBook.skeletonIndex = skeleton.skeletonIndex;
        runtimeShelfBook.skeletonReadTime = skeleton.skeletonReadTime;
        runtimeShelfBook.ckecked = skeleton.ckecked;
        return runtimeShelfBook;
    }

    public static RuntimeShelfBook fromSkeleton(BeanShelfSkeletonId skeletonId, int skeletonIndex) {
        RuntimeShelfBook item = new RuntimeShelfBook();
        item.skeleton = true;
        item.skeletonIndex = skeletonIndex;
        item.id = skeletonId.book_id;
        item.number = skeletonId.number;
        item.language = String.valueOf(skeletonId.language);
        item.author = skeletonId.author;
        item.purchased_at = skeletonId.purchased_at;
        // A null last_read_time becomes 0.
        item.skeletonReadTime = skeletonId.last_read_time == null ? 0 : skeletonId.last_read_time;
        try {
            // Missing, empty or unparseable prices become 0f; for example "9.99" gives 9.99f and
            // "x" gives 0f.
            item.price = skeletonId.price != null && !skeletonId.price.isEmpty() ? Float.parseFloat(skeletonId.price) : 0f;
        } catch (NumberFormatException e) {
            item.price = 0f;
        }
        return item;
    }
}
