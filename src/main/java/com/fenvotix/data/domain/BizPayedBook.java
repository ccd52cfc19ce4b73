/*
 * Purchased book: a BeanBook shown with the same item_shelf_book view type as shelf books, keyed
 * by its id and rebuilt from a Parcel through CREATOR.
 */
package com.fenvotix.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvotix.data.bean.BeanBook;

import java.util.List;

import tw.org.ralvomex.app.R;

import unnamed.ListItem;

public class BizPayedBook extends BeanBook implements ListItem {
    public BizPayedBook() {
    }

    public BizPayedBook(BeanBook o) {
        super(o);
    }

    @Override
    public int getSpan() {
        return 1;
    }

    /**
     * Returns null, so a purchased book contributes no child items.
     */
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

    public BizPayedBook(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BizPayedBook> CREATOR = new Parcelable.Creator<BizPayedBook>() {
        @Override
        public BizPayedBook createFromParcel(Parcel in) {
            return new BizPayedBook(in);
        }

        @Override
        public BizPayedBook[] newArray(int size) {
            return new BizPayedBook[size];
        }
    };
}
