/*
 * Mall category book: a BeanBook shown as a one-column list item with the item_mall_category_book
 * view type, keyed by its id and rebuilt from a Parcel through CREATOR.
 */
package com.fenvotix.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvotix.data.bean.BeanBook;

import java.util.List;

import tw.org.ralvomex.app.R;

import unnamed.ListItem;

public class BizBook extends BeanBook implements ListItem {
    public BizBook() {
    }

    public BizBook(BeanBook o) {
        super(o);
    }

    @Override
    public int getSpan() {
        return 1;
    }

    public <Bean extends ListItem> List<Bean> toList() {
        return null;
    }

    @Override
    public int getType() {
        return R.layout.item_mall_category_book;
    }

    @Override
    public long id() {
        return id;
    }

    public BizBook(Parcel in) {
        super(in);
    }

    /**
     * CREATOR hands each parcel to the Parcel constructor, which passes it straight to BeanBook,
     * so BeanBook does all the field reading.
     */
    public static final Parcelable.Creator<BizBook> CREATOR = new Parcelable.Creator<BizBook>() {
        @Override
        public BizBook createFromParcel(Parcel in) {
            return new BizBook(in);
        }

        @Override
        public BizBook[] newArray(int size) {
            return new BizBook[size];
        }
    };
}
