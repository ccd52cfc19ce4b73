/*
 * Fills a text field layout's accessibility node and events. d builds the node from the layout's
 * text, hint, placeholder, counter and error, then hands it to the layout's active delegate. e
 * passes events through the default handling first and then hands them to the same delegate.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TextInputAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void d(View view, AccessibilityNodeInfoCompat fragmentHolder) {
        AccessibilityNodeInfo info = fragmentHolder.info;
        c.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout textInputLayout = this.layout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean isHintEmpty = TextUtils.isEmpty(hint);
        boolean expanded = textInputLayout.A0;
        boolean isErrorEmpty = TextUtils.isEmpty(error);
        int hasError = isErrorEmpty && TextUtils.isEmpty(counterOverflowDescription) ? 0 : 1;
        String hintText;
        if (!isHintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        StartIconLayout startLayout = textInputLayout.g;
        View prefixView = startLayout.prefixView;
        // When the prefix is visible, it comes first in traversal and this node is set as its
        // label; otherwise the start icon view comes first.
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        } else {
            info.setTraversalAfter(startLayout.iconView);
        }
        // The node text is chosen in order: typed text, then hint, then placeholder. With empty
        // text, hint Email and placeholder Required, a layout whose A0 is false reads Email,
        // Required.
        if (!isEmpty) {
            fragmentHolder.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            fragmentHolder.setText(hintText);
            if (!expanded && placeholderText != null) {
                fragmentHolder.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            fragmentHolder.setText(placeholderText);
        }
        // Below SDK 26 the hint is folded into the text instead, for example Hello, Email.
        if (!TextUtils.isEmpty(hintText)) {
            if (Build.VERSION.SDK_INT >= 26) {
                fragmentHolder.setHintText(hintText);
            } else {
                fragmentHolder.setText(!isEmpty ? text + ", " + hintText : hintText);
            }
            fragmentHolder.setShowingHintText(isEmpty);
        }
        // The limit is reported only when the text is exactly at it: with a maximum of 10, a
        // 10-character text gives 10 and a 9-character text gives -1.
        info.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        // Error text takes priority over the counter overflow description, which is used only when
        // the error is empty.
        if (hasError != 0) {
            info.setError(isErrorEmpty ? counterOverflowDescription : error);
        }
        // A label view, when present, replaces the prefix that was set as labelled earlier.
        AppCompatTextView labelView = textInputLayout.p.labelView;
        if (labelView != null) {
            info.setLabelFor(labelView);
        }
        textInputLayout.h.activeDelegate().applyNodeInfo(fragmentHolder);
    }

    @Override
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        super.e(view, accessibilityEvent);
        this.layout.h.activeDelegate().applyEvent(accessibilityEvent);
    }
}
