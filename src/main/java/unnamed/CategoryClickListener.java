/*
 * Handles a click in one of two ways chosen by kind: kind 0 opens CategoryDetailActivity for the
 * stored id and name, and any other kind passes the id to the sort listener of the stored adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenvotix.ui.home.CategoryDetailActivity;

public final class CategoryClickListener implements View.OnClickListener {

    public final int kind;
    public final int $categoryId;
    /**
     * Holds a String name when kind is 0 and a SortAdapter otherwise; if the pairing is wrong, the
     * cast in onClick throws ClassCastException.
     */
    public final Object $name;

    public CategoryClickListener(Object target, int categoryId, int kind) {
        this.kind = kind;
        this.$name = target;
        this.$categoryId = categoryId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(view.getContext(), (Class<?>) CategoryDetailActivity.class);
                intent.putExtra("category", this.$categoryId);
                intent.putExtra("name", (String) this.$name);
                view.getContext().startActivity(intent);
                return;
            default:
                SortListener sortListener = ((SortAdapter) this.$name).sortListener;
                // With no sort listener set, the click does nothing.
                if (sortListener != null) {
                    sortListener.onSelected(this.$categoryId);
                    return;
                }
                return;
        }
    }
}
