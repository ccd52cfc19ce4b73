/*
 * Sorted table of contents used to jump between top-level chapters. getNextChapter and
 * getPreChapter scan from opposite ends and rely on ascending page order, which holds because the
 * constructor never asks GotoSet to reverse the list.
 */
package com.fenvotix.reader.markup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.reader.bean.Compare;
import com.fenvotix.reader.bean.Outline;

public class OutlineSet extends GotoSet<Outline> {
    public OutlineSet(RecyclerView.Adapter cb) {
        super(Outline.class, false, new OutlineCompare(cb));
    }

    public int getNextChapter(int page) {
        if (0 == size()) {
            // An empty outline returns the current page; a non-empty outline with no match returns
            // -1. Example: level-1 entries at pages 1, 10 and 25 with page 12 give 25 as next and
            // 10 as previous.
            return page;
        }

        for (int i = 0; i < size(); i++) {
            Outline out = get(i);
            if (out.level == 1 && out.page > page) {
                return out.page;
            }
        }

        return -1;
    }

    public int getPreChapter(int page) {
        if (0 == size()) {
            return page;
        }

        for (int i = size() - 1; i >= 0; i--) {
            Outline out = get(i);
            if (out.level == 1 && out.page < page) {
                return out.page;
            }
        }

        return -1;
    }

    public static class OutlineCompare extends Compare<Outline> {
        public OutlineCompare(RecyclerView.Adapter cb) {
            super(cb);
        }

        @Override
        public int compare(Outline o1, Outline o2) {
            // Entries on the same page compare equal and, through the inherited areItemsTheSame,
            // count as the same item for SortedList.
            return o1.page - o2.page;
        }
    }
}
