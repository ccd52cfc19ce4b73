/*
 * Creates and binds the search grid's item holders for SearchActivity. The activity's mode decides
 * which layout and holder each new item gets, and binding dispatches on the holder's class. The
 * activity field must be set before the first holder is created.
 */
package com.fenvotix.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.domain.BizBookPreview;
import com.bellaza.slib.wiget.view.recycler.RecyclerItemHolder;

import tw.org.ralvomex.app.R;

import unnamed.OptionalHeaderAdapter;

public final class SearchAdapter extends OptionalHeaderAdapter {
    public SearchActivity activity;

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SearchActivity activity = this.activity;
        int unusedFlag = SearchActivity.UNUSED_FLAG;
        int mode = activity.mode;
        boolean mallItem = false;
        if(mode != 1) {
            mallItem = true;
        }

        RecyclerView.ViewHolder holder;
        LayoutInflater inflater;
        View view;
        if(mallItem) {
            inflater = this.inflater;
            view = inflater.inflate(R.layout.item_mall_book, parent, false);
            holder = new SearchActivity.MallBookHolder(view, activity);
        } else {
            inflater = this.inflater;
            view = inflater.inflate(R.layout.item_shelf_book, parent, false);
            holder = new SearchActivity.ShelfBookHolder(view, activity);
        }

        return holder;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemHolder itemHolder;
        if(holder instanceof SearchActivity.ShelfBookHolder) {
            itemHolder = (RecyclerItemHolder)holder;
            ((SearchActivity.ShelfBookHolder)itemHolder).bindBook((BizBookPreview)this.getItem(position));
        } else if(holder instanceof SearchActivity.MallBookHolder) {
            itemHolder = (RecyclerItemHolder)holder;
            ((SearchActivity.MallBookHolder)itemHolder).bindBook((BizBookPreview)this.getItem(position));
        }
    }
}
