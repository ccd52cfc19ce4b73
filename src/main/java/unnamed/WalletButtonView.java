/*
 * FrameLayout that hosts a single themed payment button built from ButtonOptions and relays that
 * button's clicks. bindOptions replaces any previous child with a newly inflated button.
 * setOnClickListener stores the listener for onClick to call, instead of attaching it to the
 * frame.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.wallet.button.ButtonOptions;

public final class WalletButtonView
extends FrameLayout
implements View.OnClickListener {
    public View button;
    public View.OnClickListener clickListener;

    public final void bindOptions(ButtonOptions buttonOptions) {
        this.removeAllViews();
        // One of two theme resources is picked by whether buttonOptions.g equals 2. The inflated
        // inner layout's background comes from ButtonBackgrounds using buttonOptions.h.
        int theme = buttonOptions.g == 2 ? 2131951947 : 2131951946;
        AttributeLinearLayout attributeLinearLayout = new AttributeLinearLayout(new ContextThemeWrapper(this.getContext(), theme), null);
        ((LinearLayout) LayoutInflater.from(attributeLinearLayout.getContext()).inflate(2131558577, attributeLinearLayout, true).findViewById(2131362529))
                .setBackground(ButtonBackgrounds.create(attributeLinearLayout.getContext(), buttonOptions.h));
        attributeLinearLayout.setContentDescription(attributeLinearLayout.getContext().getString(2131886319));
        this.button = attributeLinearLayout;
        this.addView(attributeLinearLayout);
        this.button.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.clickListener;
        // Only clicks from the current inner button are relayed, and the listener receives this
        // frame as the clicked view.
        if (onClickListener != null && view == this.button) {
            onClickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Does not call super, so the frame is not made clickable; the listener is reached only
        // through onClick.
        this.clickListener = onClickListener;
    }

    public WalletButtonView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
