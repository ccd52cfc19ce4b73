/*
 * Drop-down popup anchored to anchorView. showWithDirection sizes and positions the list through
 * updateWidth and shows it without the input method. It then applies text direction and alignment,
 * and selects and checks the anchor's current item. On the first show it registers a global layout
 * listener on the anchor and passes it to the popup's dismiss listener. updateWidth derives the
 * content width from the anchor's l value and the horizontal offset from the layout direction, the
 * background padding and the value given to setHorizontalOffset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends PopupController implements SpinnerPopup {
    public final androidx.appcompat.widget.b anchorView;
    public SpinnerDropDownAdapter dropDownAdapter;
    public CharSequence hint;
    public int horizontalOffset;
    public final Rect tempRect = new Rect();

    public SpinnerPopupWindow(androidx.appcompat.widget.b anchor, Context context, AttributeSet attrs) {
        super(context, attrs, 2130969783, 0);
        anchorView = anchor;
        dropDownAnchor = anchor;
        // A modal, focusable popup lets the list take focus and key input.
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getHint() {
        return hint;
    }

    @Override
    public final void setHint(CharSequence hint) {
        this.hint = hint;
    }

    @Override
    public final void setHorizontalOffset(int px) {
        horizontalOffset = px;
    }

    @Override
    public final void showWithDirection(int textDirection, int textAlignment) {
        PopupWindow popupWindow = popup;
        // Whether the popup was already showing is captured before show(). The layout listener is
        // then added only on a first show, not on every call.
        boolean showing = popupWindow.isShowing();
        updateWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup never brings up the
        // keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        PopupListView dropDown = dropDownList;
        // Choice mode 1 is single choice, so setItemChecked marks just the selected row.
        dropDown.setChoiceMode(1);
        dropDown.setTextDirection(textDirection);
        dropDown.setTextAlignment(textAlignment);
        androidx.appcompat.widget.b spinner = anchorView;
        int first = spinner.getSelectedItemPosition();
        PopupListView dropDown2 = dropDownList;
        // The selection is applied only if the popup actually showed and has a list.
        if (popupWindow.isShowing() && dropDown2 != null) {
            dropDown2.setListSelectionHidden(false);
            dropDown2.setSelection(first);
            if (dropDown2.getChoiceMode() != 0) {
                dropDown2.setItemChecked(first, true);
            }
        }
        if (!showing) {
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
                PopupLayoutListener listener = new PopupLayoutListener(this, 1);
                observer.addOnGlobalLayoutListener(listener);
                // The dismiss listener receives the same layout listener that was added here.
                popupWindow.setOnDismissListener(new PopupDismissListener(this, listener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // setAdapter expects a SpinnerDropDownAdapter, and the cast fails for any other type. The
        // cast adapter is later used for width measurement.
        dropDownAdapter = (SpinnerDropDownAdapter) adapter;
    }

    public final void updateWidth() {
        PopupWindow popupWindow = popup;
        Drawable drawable = popupWindow.getBackground();
        androidx.appcompat.widget.b spinner = anchorView;
        int horizontalPaddingOffset = 0;
        int horizontalOriginalOffset;
        // The background padding is read into the anchor's Rect m.
        Rect padding = spinner.m;
        if (drawable != null) {
            drawable.getPadding(padding);
            boolean layoutFlag = ViewLayoutSupport.enabled;
            // In right-to-left layout (direction 1) the right padding is added; in left-to-right
            // layout the left padding is subtracted.
            horizontalPaddingOffset = spinner.getLayoutDirection() == 1 ? padding.right : -padding.left;
            horizontalOriginalOffset = horizontalOffset;
        } else {
            // Without a background, the padding is zeroed, so the width cap below uses the full
            // screen width.
            padding.right = padding.left = 0;
            horizontalOriginalOffset = horizontalOffset;
        }
        int spinnerPaddingLeft = spinner.getPaddingLeft();
        int spinnerPaddingRight = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int width = spinner.l;
        // Example with l of -2 on a 1080-pixel screen and 16 px of padding on each side: a
        // measured 1200 is capped to 1048, then raised to the anchor's inner width if that is
        // larger. With l of -1 the list takes the anchor's inner width; any other value is used as
        // is.
        if (width == -2) {
            int contentWidth = spinner.a(dropDownAdapter, popupWindow.getBackground());
            int contentWidthLimit = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            if (contentWidth > contentWidthLimit) {
                contentWidth = contentWidthLimit;
            }
            setContentWidth(Math.max(contentWidth, (spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight));
        } else if (width == -1) {
            setContentWidth((spinnerWidth - spinnerPaddingLeft) - spinnerPaddingRight);
        } else {
            setContentWidth(width);
        }
        boolean layoutFlag = ViewLayoutSupport.enabled;
        // Right-to-left example: anchor width 300, right padding 10, drop-down width 200, offset 0
        // and padding offset 8 give 300 - 10 - 200 - 0 + 8 = 98. Left-to-right uses the left
        // padding plus both offsets.
        int horizontalOffset = spinner.getLayoutDirection() == 1
                ? (((spinnerWidth - spinnerPaddingRight) - dropDownWidth) - horizontalOriginalOffset) + horizontalPaddingOffset
                : spinnerPaddingLeft + horizontalOriginalOffset + horizontalPaddingOffset;

        dropDownHorizontalOffset = horizontalOffset;
    }
}
