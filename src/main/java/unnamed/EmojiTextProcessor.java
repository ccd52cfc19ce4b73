// Re-processes an edit text's emoji once EmojiCompat has loaded (emoji2 EmojiTextWatcher.processTextOnEnablingEvent
// role, package-private in the library): only for load state 1 (succeeded) and an attached view; the selection is kept.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextProcessor {
    private EmojiTextProcessor() {
    }

    public static void process(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text);
            if (start >= 0 && end >= 0) {
                Selection.setSelection(text, start, end);
            } else if (start >= 0) {
                Selection.setSelection(text, start);
            } else if (end >= 0) {
                Selection.setSelection(text, end);
            }
        }
    }
}
