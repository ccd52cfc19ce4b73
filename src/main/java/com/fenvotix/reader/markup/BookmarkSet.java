/*
 * Sorted bookmarks of one book, with lookups by page.
 */
package com.fenvotix.reader.markup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.reader.bean.Bookmark;
import com.fenvotix.reader.bean.Compare;

public class BookmarkSet extends GotoSet<Bookmark> {
    public BookmarkSet(RecyclerView.Adapter cb, boolean disableAnim) {
        super(Bookmark.class, disableAnim, new Compare<Bookmark>(cb));
    }

    public Bookmark findByPage(int pageIndex) {
        // A throwaway Bookmark for the page serves as the search key. Because Compare matches on
        // page alone, indexOf finds any stored bookmark on that page and returns a negative index
        // when there is none.
        int pos = indexOf(new Bookmark(pageIndex, null));
        if (pos >= 0) {
            return get(pos);
        }

        return null;
    }

    public boolean isMarked(int pageIndex) {
        return indexOf(new Bookmark(pageIndex, null)) >= 0;
    }
}
