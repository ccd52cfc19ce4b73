/*
 * SortedSet base for the markup lists. When disableAnim is true, the supplied callback is wrapped
 * in Revert, which forwards every notification and equality check unchanged but negates compare,
 * so the list is kept in descending rather than ascending order.
 */
package com.fenvotix.reader.markup;

import androidx.recyclerview.widget.SortedList.Callback;



public class GotoSet<E extends BeanMarkupLocal> extends SortedSet<E> {
    public GotoSet(Class<E> cls, boolean disableAnim, Callback<E> cb) {
        super(cls, disableAnim? new Revert<>(cb) : cb);
    }

    public static class Revert<E> extends Callback<E> {
        /**
         * Receives every change notification, so the adapter behind the wrapped callback is still
         * updated.
         */
        Callback<E> delegate;

        public Revert(Callback<E> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onInserted(int position, int count) {
            delegate.onInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            delegate.onRemoved(position, count);
        }

        @Override
        public void onChanged(int position, int count) {
            delegate.onChanged(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            delegate.onMoved(fromPosition, toPosition);
        }

        @Override
        public boolean areItemsTheSame(E o1, E o2) {
            return delegate.areItemsTheSame(o1, o2);
        }

        @Override
        public boolean areContentsTheSame(E oldItem, E newItem) {
            return delegate.areContentsTheSame(oldItem, newItem);
        }

        @Override
        public int compare(E o1, E o2) {
            // Negating swaps the order: pages 3 and 7 give -4 from the delegate and 4 here, which
            // puts page 7 first.
            return -delegate.compare(o1, o2);
        }
    }
}
