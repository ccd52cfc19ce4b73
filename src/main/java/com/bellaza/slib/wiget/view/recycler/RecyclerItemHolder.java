/*
 * Base view holder binding one item of type Bean: subclasses must implement the full bind, while
 * the payload variant does nothing unless overridden for partial updates.
 */
package com.bellaza.slib.wiget.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerItemHolder<Bean> extends RecyclerView.ViewHolder {
    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindBean(Bean bean);

    public void bindBean(Bean item, List<Object> payload) {
    }
}
