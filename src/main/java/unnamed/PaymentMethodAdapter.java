/*
 * Shows card brands in a list with a header row. Position 0 inflates a header layout and cannot be
 * selected, and positions 1..n show items[position-1]. The brand that is the same object as
 * selected gets a visible check icon and bold, tinted text. The other brands hide the icon and use
 * the default typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.stripe.android.model.CardBrand;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PaymentMethodAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public final List items;
    public final MultiTypeHolder palette;
    public final CardBrand selected;

    public PaymentMethodAdapter(Context context, List items, CardBrand selected) {
        super(context, 0, items);
        this.items = items;
        this.selected = selected;
        this.inflater = LayoutInflater.from(context);
        this.palette = new MultiTypeHolder(context, 12, (byte) 0);
    }

    @Override
    public int getCount() {
        // An empty brand list shows no rows, not even the header.
        if (this.items.isEmpty()) {
            return 0;
        }
        // One extra row for the header at position 0
        return this.items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return null;
        }
        // Shifts past the header; for example, position 3 returns the brand at index 2.
        return (CardBrand) super.getItem(position - 1);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is inflated on every call; the recycled view passed in is not reused.
        View view2 = null;
        if (position == 0) {
            view2 = this.inflater.inflate(2131558630, parent, false);
        } else {
            view2 = this.inflater.inflate(2131558604, parent, false);
        }
        if (position > 0) {
            // The same one-row shift as getItem.
            CardBrand cardBrandItem = (CardBrand) CollectionsKt.elementAt(this.items, position - 1);
            if (cardBrandItem != null) {
                String label = cardBrandItem.getDisplayName();
                // Compared with ==, so only the exact selected object counts as chosen.
                boolean selected = cardBrandItem == this.selected;
                ImageView cardBrand = (ImageView) view2.findViewById(2131361973);
                if (cardBrand != null) {
                    cardBrand.setImageResource(cardBrandItem.getIcon());
                    cardBrand.setContentDescription(label);
                }
                ImageView checkIcon = (ImageView) view2.findViewById(2131361972);
                if (selected) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so on unselected rows the icon takes
                    // no space.
                    checkIcon.setVisibility(0);
                    // The same palette color tints both the check icon and the selected label.
                    checkIcon.setColorFilter(this.palette.getSize());
                } else {
                    checkIcon.setVisibility(8);
                }
                TextView displayText = (TextView) view2.findViewById(2131361975);
                if (displayText != null) {
                    displayText.setText(label);
                    if (selected) {
                        displayText.setTextColor(this.palette.getSize());
                        displayText.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        // Unselected rows reset only the typeface and keep the text color from the
                        // inflated layout.
                        displayText.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }
        return view2;
    }
}
