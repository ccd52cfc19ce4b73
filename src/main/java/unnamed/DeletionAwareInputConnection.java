/*
 * Input connection wrapper for an EditText that lets TextDeletionHelper intercept surrounding-text
 * deletions before they reach the wrapped connection. Both delete methods read the field's current
 * Editable and pass it to handleDelete. They differ only in the last flag: false for character
 * lengths, true for code points. When handleDelete returns true, the deletion counts as handled
 * and the wrapped connection is not called. The constructor also lets EmojiCompat update the
 * EditorInfo, but only when it has been configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class DeletionAwareInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final TextDeletionHelper deletionHandler;

    public DeletionAwareInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        TextDeletionHelper handler = new TextDeletionHelper(15);
        this.editText = editText;
        this.deletionHandler = handler;

        // Guarded because EmojiCompat.get() throws when no instance has been configured.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Read on every call, so the handler sees the field's current text rather than a copy
        // taken at construction.
        Editable editableText = this.editText.getEditableText();
        if (TextDeletionHelper.handleDelete(
                this,
                editableText,
                beforeLength,
                afterLength,
                false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        if (TextDeletionHelper.handleDelete(
                this,
                editableText,
                beforeLength,
                afterLength,
                true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
