/*
 * SortedList for markup beans that stamps each added model with the current book id, so setBookId
 * has to be called before adding; until then the id is 0.
 */
package com.fenvotix.reader.markup;


import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedList.Callback;

public class SortedSet<T extends BeanMarkupLocal> extends SortedList<T> {
    private int bookId;

    public SortedSet(Class<T> cls, Callback<T> cb) {
        super(cls, cb);
    }

    public int add(T model) {
        model.book_id = bookId;
        // The batch holds back adapter notifications until endBatchedUpdates.
        beginBatchedUpdates();
        int index = super.add(model);
        endBatchedUpdates();
        return index;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}
