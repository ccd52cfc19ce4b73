package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.widget.EditText;

/** Forwards to the package-private emoji2 view helpers used by the app. */
public final class EmojiViewsAccess {
    private EmojiViewsAccess() {
    }

    /** An EmojiTextWatcher for the field, not expecting EmojiCompat to be initialized already. */
    public static TextWatcher newTextWatcher(EditText editText) {
        return new EmojiTextWatcher(editText, false);
    }

    /** The shared EmojiEditableFactory. */
    public static Editable.Factory editableFactory() {
        return EmojiEditableFactory.getInstance();
    }

    public static boolean isEmojiKeyListener(Object keyListener) {
        return keyListener instanceof EmojiKeyListener;
    }

    public static KeyListener newKeyListener(KeyListener keyListener) {
        return new EmojiKeyListener(keyListener);
    }
}
