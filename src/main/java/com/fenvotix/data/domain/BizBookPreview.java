/*
 * Store preview book: a BeanBook list item with the item_mall_book view type and a selected flag
 * on top of the inherited fields. It is rebuilt from a Parcel through CREATOR.
 */
package com.fenvotix.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvotix.data.bean.BeanBook;

import java.util.List;

import tw.org.ralvomex.app.R;

import unnamed.ListItem;

public class BizBookPreview extends BeanBook implements ListItem {
    public BizBookPreview() {
    }

    public BizBookPreview(BeanBook o) {
        super(o);
    }

    // 選中狀態
    public boolean selected;

    @Override
    public int getSpan() {
        return 1;
    }

    public <Bean extends ListItem> List<Bean> toList() {
        return null;
    }

    @Override
    public int getType() {
        return R.layout.item_mall_book;
    }

    @Override
    public long id() {
        return id;
    }

    public BizBookPreview(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BizBookPreview> CREATOR = new Parcelable.Creator<BizBookPreview>() {
        @Override
        public BizBookPreview createFromParcel(Parcel in) {
            return new BizBookPreview(in);
        }

        @Override
        public BizBookPreview[] newArray(int size) {
            return new BizBookPreview[size];
        }
    };
}
