/*
 * Base SortedList callback for markup beans that orders by page only and forwards list changes to
 * the given RecyclerView adapter.
 */
package com.fenvotix.reader.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.reader.markup.BeanMarkupLocal;

import androidx.recyclerview.widget.SortedListAdapterCallback;

public class Compare<B extends BeanMarkupLocal> extends SortedListAdapterCallback<B> {
    public Compare(RecyclerView.Adapter cb) {
        super(cb);
    }

    @Override
    public boolean areItemsTheSame(B oldItem, B newItem) {
        // Items count as the same whenever their pages match, so SortedList.add replaces an
        // existing entry on that page instead of adding a second one.
        return compare(oldItem, newItem) == 0;
    }

    @Override
    public boolean areContentsTheSame(B oldItem, B newItem) {
        // Always false, so every replacement is reported to the adapter as a change.
        return false;
    }

    @Override
    public int compare(B o1, B o2) {
        if (o1.page != o2.page) {
            return o1.page - o2.page;
        }

        return 0;
    }
}
