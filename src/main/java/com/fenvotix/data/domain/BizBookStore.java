/*
 * Store page as a single list item whose toList flattens it for display. For example, three
 * previews give four items: a HeaderItem of the categories first, then the previews in order.
 */
package com.fenvotix.data.domain;

import com.fenvotix.data.bean.BeanStore;

import java.util.List;

import unnamed.HeaderItem;
import unnamed.ItemList;
import unnamed.ListItem;

public class BizBookStore extends BeanStore implements ListItem {
    @Override
    public long id() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getSpan() {
        return 1;
    }

    public <Bean extends ListItem> List<Bean> toList() {
        ItemList list = new ItemList();
        list.add(new HeaderItem(categories));
        list.addAll(this.list);
        return list;
    }
}
